/*
 * Binds a dialog layout whose root FrameLayout holds a divider view, a LinearLayout and an inner
 * FrameLayout, all found by id, and passes them to FrameLinearBaseBinding. It also keeps the root
 * itself as rootFrame. A rebind does nothing beyond clearing the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

public final class DialogBaseBinding extends FrameLinearBaseBinding {
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        sLocalViewIds.put(R.id.tz, 1);
        sLocalViewIds.put(R.id.fb, 2);
        sLocalViewIds.put(R.id.fa, 3);
    }

    public DialogBaseBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sLocalViewIds));
    }

    private DialogBaseBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The slots are taken in reverse: slot 3 becomes the container, slot 2 the linear layout
        // and slot 1 the divider.
        super(dataBindingComponent, view, (FrameLayout) bindings[3], (LinearLayout) bindings[2], (View) bindings[1]);
        rootFrame = (FrameLayout) bindings[0];
        // Unlike the other bindings here, the root keeps a layout tag string instead of having its
        // tag cleared.
        rootFrame.setTag("layout/c_dialog_base_0");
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
