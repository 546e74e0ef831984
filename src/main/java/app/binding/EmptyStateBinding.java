/*
 * Binds an empty-state layout whose views carry no expressions: mapBindings fills eight slots,
 * slots 1 to 7 by id and slot 0, the FrameLayout root, through its binding tag. The constructor
 * only type-checks the children, clears the root's tag, stores itself on the root and calls
 * invalidateAll. executeBindings clears mDirtyFlags under the lock and updates no view, so a
 * scheduled pass only makes hasPendingBindings turn false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

public final class EmptyStateBinding extends BaseEmptyBinding {

    public static final SparseIntArray sViewsWithIds;

    
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r5, 1);
        sViewsWithIds.put(R.id.a1y, 2);
        sViewsWithIds.put(R.id.yb, 3);
        sViewsWithIds.put(R.id.a0q, 4);
        sViewsWithIds.put(R.id.a0r, 5);
        sViewsWithIds.put(R.id.yc, 6);
        sViewsWithIds.put(R.id.xp, 7);
    }

    public EmptyStateBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        super(bindingComponent, root);
        // views without a field are still checked against the expected types
        ConstraintLayout boundView1 = (ConstraintLayout) bindingViews[1];
        TextView boundView7 = (TextView) bindingViews[7];
        TextView boundView3 = (TextView) bindingViews[3];
        TextView boundView6 = (TextView) bindingViews[6];
        TextView boundView4 = (TextView) bindingViews[4];
        TextView boundView5 = (TextView) bindingViews[5];
        TextView boundView2 = (TextView) bindingViews[2];

        // Slot 0 is the root itself and the only tagged slot; clearing its tag leaves no binding
        // marker on the view tree.
        this.mboundView0 = (FrameLayout) bindingViews[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Replaces the -1L from the field initializer, which runs after the superclass
                    // constructor but before this body.
                    mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set and nothing is stored; no view here reads a variable.
        return variableSet;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No bit is tested after clearing, so each pass ends here without changing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
