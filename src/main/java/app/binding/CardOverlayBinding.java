/*
 * Binds an overlay layout to FrameOverlayBinding: of the ten slots mapBindings fills, slot 1
 * becomes frame and slot 7 overlayView, and the remaining children are only type-checked. The
 * constructor clears the binding tags of frame and the root, stores itself on the root and calls
 * invalidateAll. That sets bit 0x1, and the next executeBindings reads and clears the flags under
 * the object's lock and passes frame to ViewUtils.refresh. No variables or observable fields are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;
import util.ViewUtils;

public final class CardOverlayBinding extends FrameOverlayBinding {
    /**
     * Slots 0 and 1 are not listed, so mapBindings finds the root and frame through their binding
     * tags rather than ids.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wq, 2);
        sViewsWithIds.put(R.id.w_, 3);
        sViewsWithIds.put(R.id.c_, 4);
        sViewsWithIds.put(R.id.l3, 5);
        sViewsWithIds.put(R.id.ca, 6);
        sViewsWithIds.put(R.id.m4, 7);
        sViewsWithIds.put(R.id.cd, 8);
        sViewsWithIds.put(R.id.yd, 9);
    }

    public CardOverlayBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CardOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // An absent view reaches the superclass as null, since casting null succeeds; a view of
        // another type throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindingViews[1], (View) bindingViews[7]);
        // views without a field are still checked against the expected types
        ConstraintLayout boundView4 = (ConstraintLayout) bindingViews[4];
        TextView boundView6 = (TextView) bindingViews[6];
        TextView boundView8 = (TextView) bindingViews[8];
        ImageView boundView5 = (ImageView) bindingViews[5];
        TextView boundView3 = (TextView) bindingViews[3];
        TextView boundView2 = (TextView) bindingViews[2];
        TextView boundView9 = (TextView) bindingViews[9];

        this.frame.setTag(null);
        ((ConstraintLayout) bindingViews[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll, so frame is refreshed after construction and after
        // each later invalidateAll, never on a data change.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.refresh(this.frame);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
