/*
 * Binds a layout whose only kept view is the FrameLayout in slot 0, stored as mboundView0.
 * SimpleFrameBindingBase receives no views. The constructor clears that view's tag and requests a
 * rebind, and executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class SimpleFrameBinding extends SimpleFrameBindingBase {

    // View id -> slot in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // mapBindings fills slots 1 to 3, but the constructor keeps none of them.
        viewIds.put(R.id.a1y, 1);
        viewIds.put(R.id.a1l, 3);
        viewIds.put(R.id.y3, 2);
    }

    public final FrameLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until the first pass. invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1L;
    public SimpleFrameBinding(final View view, final DataBindingComponent bindingComponent) {
        // Length 4 is one more than the largest mapped slot, 3.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private SimpleFrameBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slot 0 is not in viewIds, so its view comes from its tag, which is cleared here.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
