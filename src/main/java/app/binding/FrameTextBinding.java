/*
 * Binds a FrameLayout root with an inner tagged FrameLayout. The inner frame goes to
 * SingleFrameBaseBinding as the container, and the root is kept as rootFrame. Each full rebind
 * passes the container to ViewUtils.updateView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;
import util.ViewUtils;

public final class FrameTextBinding extends SingleFrameBaseBinding {
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        // Slot 1 is taken by the tagged container, so the id yd maps to slot 2.
        sLocalViewIds.put(R.id.yd, 2);
    }

    public FrameTextBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sLocalViewIds));
    }

    private FrameTextBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 is the inner tagged frame, not the root.
        super(dataBindingComponent, view, (FrameLayout) bindings[1]);
        container.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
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
        // The flags are copied and reset under the lock, so bits set during the update are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 comes from invalidateAll, which the constructor calls.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.updateView(container);
        }
    }
}
