/*
 * Data binding for a layout with a ConstraintLayout root and no bindable variables. The
 * constructor maps the views once and keeps only slot 0 as rootLayout. It then clears that view's
 * tag, registers itself on the root, and calls invalidateAll so the first rebind runs.
 * executeBindings only clears the dirty flag, so this binding never changes any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

public final class GroupedConstraintBinding extends ConstraintBaseBinding {
    /**
     * Maps view IDs to slots in the array built by mapBindings; slots 1 to 7 are filled there but
     * never read by this class.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.n8, 1);
        viewIndexes.put(R.id.a08, 2);
        viewIndexes.put(R.id.j9, 3);
        viewIndexes.put(R.id.l5, 4);
        viewIndexes.put(R.id.a0d, 5);
        viewIndexes.put(R.id.a13, 6);
        viewIndexes.put(R.id.q7, 7);
    }

    public GroupedConstraintBinding(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, (ConstraintLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexes)[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable ID by returning true, while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
