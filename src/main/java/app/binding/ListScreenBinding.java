/*
 * Binds the list page layout to ListPageBinding2: mapBindings fills nine slots, slots 1 to 8 by id
 * and slot 0, the LinearLayout root, by its binding tag. The constructor hands five slots to the
 * superclass, assigns slot 8 to tvClean, clears the root's tag and calls invalidateAll.
 * executeBindings clears the shared flags under the lock without touching any view, since no
 * variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

public final class ListScreenBinding extends ListPageBinding2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv, 1);
        sViewsWithIds.put(R.id.a22, 2);
        sViewsWithIds.put(R.id.za, 3);
        sViewsWithIds.put(R.id.a00, 4);
        sViewsWithIds.put(R.id.sp, 5);
        sViewsWithIds.put(R.id.lu, 6);
        sViewsWithIds.put(R.id.y8, 7);
        sViewsWithIds.put(R.id.xz, 8);
    }

    public ListScreenBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Slot 1 becomes titleBar, 5 list, 7 emptyContainer, 4 messageText and 2 actionText; an
        // absent view arrives as null, while a view of another type throws ClassCastException.
        super(bindingComponent, root, (CommonTitleLayout) bindingViews[1], (RecyclerView) bindingViews[5], (FrameLayout) bindingViews[7], (TextView) bindingViews[4], (TextView) bindingViews[2]);
        // views without a field are still checked against the expected types
        LinearLayout boundView6 = (LinearLayout) bindingViews[6];
        TextView boundView8 = (TextView) bindingViews[8];
        // tvClean is assigned only after super returns, so code run inside the superclass
        // constructor still sees it null.
        tvClean = boundView8;
        TextView boundView3 = (TextView) bindingViews[3];

        ((LinearLayout) bindingViews[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Replaces the -1L field initializer, which runs after the superclass
                    // constructor, with the single bit a pass clears.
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
            // No flag is read after clearing, so a pass only makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
