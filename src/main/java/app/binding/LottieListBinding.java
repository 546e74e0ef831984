/*
 * Binds a layout with a Lottie animation view, an ImageView, FrameLayouts and three TextViews for
 * LottieListBindingBase. It keeps slot 0 as mboundView1. Slots 0, 1 and 2 are not in viewIds and
 * come from the views' tags, which the constructor clears. A pass with the dirty bit set passes
 * container1 and tv2 to ViewUtils.updateView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;

import util.ViewUtils;

public final class LottieListBinding extends LottieListBindingBase {

    // View id -> slot in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The base gets slots 6, 8, 7, 1, 3, 5 and 2 in that order. Slot 4 (R.id.ma) is mapped but
        // not passed on.
        viewIds.put(R.id.ma, 4);
        viewIds.put(R.id.yd, 5);
        viewIds.put(R.id.bi, 6);
        viewIds.put(R.id.yb, 3);
        viewIds.put(R.id.bq, 7);
        viewIds.put(R.id.bp, 8);
    }

    public final FrameLayout mboundView1;
    /**
     * -1 makes the first pass run the updates even before invalidateAll lowers the flag to 1.
     */
    public long dirtyFlags = -1L;
    public LottieListBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private LottieListBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[6], (LottieAnimationView) bindings[8],
                (ImageView) bindings[7], (FrameLayout) bindings[1]
                    , (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        // container1 and tv2 are base fields set inside super, so their tags can only be cleared
        // after that call.
        this.container1.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag is copied and cleared under the lock so a concurrent invalidateAll is not lost.
        // The updates then run unlocked.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only flag in use, so any pending pass updates both views.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewUtils.updateView(this.container1);
            ViewUtils.updateView(this.tv2);
        }
    }

}
