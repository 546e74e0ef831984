/*
 * Binds a layout of FrameLayouts, a Lottie animation view and a TextView. Four mapped views go to
 * LottieBindingBase, and two more are kept as mboundView1 and mboundView2. The ten slots include
 * 0, 1 and 2, which are not in viewIds. mapBindings fills those from the views' tags, and the
 * constructor clears the tags afterwards. A binding pass with the dirty bit set passes
 * innerFrameLayout and mboundView2 to ViewUtils.updateView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;

import util.ViewUtils;

public final class LottieDualBinding extends LottieBindingBase {

    // View id -> slot in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The base gets slots 7, 9, 2 and 5. Slots 3, 4, 6 and 8 are mapped but not passed on or
        // kept.
        viewIds.put(R.id.bi, 7);
        viewIds.put(R.id.bp, 9);
        viewIds.put(R.id.bq, 8);
        viewIds.put(R.id.ma, 4);
        viewIds.put(R.id.yb, 3);
        viewIds.put(R.id.yd, 6);
        viewIds.put(R.id.z9, 5);
    }

    public final FrameLayout mboundView1;
    public final FrameLayout mboundView2;
    /**
     * -1 makes the first pass run the updates even before invalidateAll sets the single bit 1.
     */
    public long dirtyFlags = -1L;
    public LottieDualBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private LottieDualBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[7], (LottieAnimationView) bindings[9],
               (FrameLayout) bindings[2], (TextView) bindings[5]);
        // innerFrameLayout is a base field assigned during super, so clearing its tag can only
        // come after that call.
        this.innerFrameLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[1];
        this.mboundView2.setTag(null);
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
        // The flag is copied and cleared under the lock. An invalidateAll racing with this pass
        // then either lands before the copy or leaves the bit set for the next pass. The view
        // updates run outside the lock.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only bit ever set, and the initial -1 also contains it. So every pass after
        // construction or invalidateAll updates both views.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewUtils.updateView(this.innerFrameLayout);
            ViewUtils.updateView(this.mboundView2);
        }
    }

}
