/*
 * Binds a toolbar-and-list layout to BaseToolbarBinding: mapBindings fills sixteen slots, slots 2
 * to 15 by id and slots 0 and 1 through binding tags. The constructor passes eleven slots to the
 * superclass, type-checks four more, clears the tags of the root and titleText, stores itself on
 * the root and calls invalidateAll. That sets bit 0x1 under the lock, and the next executeBindings
 * reads and clears the flags and passes titleText to ViewUtils.refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;
import util.ViewUtils;

public final class ToolbarListBinding extends BaseToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a1h, 2);
        sViewsWithIds.put(R.id.n_, 3);
        sViewsWithIds.put(R.id.m1, 4);
        sViewsWithIds.put(R.id.ml, 5);
        sViewsWithIds.put(R.id.zi, 6);
        sViewsWithIds.put(R.id.zj, 7);
        sViewsWithIds.put(R.id.zh, 8);
        sViewsWithIds.put(R.id.my, 9);
        sViewsWithIds.put(R.id.a2c, 10);
        sViewsWithIds.put(R.id.a2d, 11);
        sViewsWithIds.put(R.id.a2a, 12);
        sViewsWithIds.put(R.id.bj, 13);
        sViewsWithIds.put(R.id.y0, 14);
        sViewsWithIds.put(R.id.y2, 15);
    }

    public ToolbarListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Slot order must match BaseToolbarBinding's parameters; slot 1, the only tag-found child,
        // goes in fourth place. An absent view arrives as null, and a view of another type throws
        // ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindingViews[13], (View) bindingViews[4], (LottieAnimationView) bindingViews[3], (TextView) bindingViews[1], (TextView) bindingViews[14], (TextView) bindingViews[15], (TextView) bindingViews[6], (TextView) bindingViews[7], (TextView) bindingViews[2], (TextView) bindingViews[10], (TextView) bindingViews[11]);
        // views without a field are still checked against the expected types
        LinearLayout boundView5 = (LinearLayout) bindingViews[5];
        LinearLayout boundView9 = (LinearLayout) bindingViews[9];
        TextView boundView8 = (TextView) bindingViews[8];
        TextView boundView12 = (TextView) bindingViews[12];

        ((ConstraintLayout) bindingViews[0]).setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the -1L from the field initializer, which runs after the superclass
            // constructor, so the first pass sees exactly bit 0x1.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything; no view here reads a variable.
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
            // Taking and clearing the flags inside one lock means an invalidateAll during the
            // refresh sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs after construction and after each later invalidateAll, because only
            // invalidateAll sets bit 0x1.
            ViewUtils.refresh(this.titleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
