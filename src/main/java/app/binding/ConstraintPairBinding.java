/*
 * Wraps a layout with a ConstraintLayout root and two children found by id for BaseEmptyBinding,
 * which receives only the root view. The children are located but not stored in any field, and
 * rebinding just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

public final class ConstraintPairBinding extends BaseEmptyBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        sLocalViewIds.put(R.id.lh, 1);
        sLocalViewIds.put(R.id.lb, 2);
    }

    public ConstraintPairBinding(View view, DataBindingComponent dataBindingComponent) {
        // The three-slot array holds the root at 0 and the views with ids lh and lb at 1 and 2.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sLocalViewIds));
    }

    private ConstraintPairBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Accepts any variable id without storing its value or requesting a rebind.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, since nothing here registers an observable field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
