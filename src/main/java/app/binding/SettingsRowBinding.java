/*
 * Finds a LinearLayout and three text views by id under a ConstraintLayout root and passes them to
 * the PermissionDialogBinding constructor. Nothing is bound: setVariable accepts every id without
 * storing it, no field is observed, and a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

public final class SettingsRowBinding extends PermissionDialogBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        sLocalViewIds.put(R.id.a1y, 1);
        sLocalViewIds.put(R.id.ys, 2);
        sLocalViewIds.put(R.id.y_, 3);
        sLocalViewIds.put(R.id.mb, 4);
        sLocalViewIds.put(R.id.y3, 5);
    }

    public SettingsRowBinding(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sLocalViewIds));
    }

    private SettingsRowBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The arguments take slots 4, 3, 2 and 1 in that order, the reverse of the id map.
        super(dataBindingComponent, view, (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // As the last step, sets bit 0 and schedules the first pass.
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
