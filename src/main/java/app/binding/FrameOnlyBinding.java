/*
 * Binds a layout made of a single FrameLayout with no id-mapped children, so the root itself
 * becomes the container. Rebinding only clears the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameOnlyBinding extends FrameHolderBaseBinding {
    public long mDirtyFlags = -1L;

    public FrameOnlyBinding(View view, DataBindingComponent dataBindingComponent) {
        // With one slot and no id map, slot 0 is the root view, which is cast straight to
        // FrameLayout inside the super call.
        super(dataBindingComponent, view, (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
