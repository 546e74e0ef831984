/*
 * Binds a layout with a ConstraintLayout root and passes two radio buttons to
 * RadioButtonsBindingBase. Four IDs are mapped into a five-slot array. The constructor tags the
 * root with this binding and sets dirty bit 1. With no variables, executeBindings just clears that
 * bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class RadioGroupBinding extends RadioButtonsBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are filled by ID, and slot 0 is the root.
        sViewsWithIds.put(R.id.a1y, 1);
        sViewsWithIds.put(R.id.sa, 2);
        sViewsWithIds.put(R.id.rz, 3);
        sViewsWithIds.put(R.id.ry, 4);
    }

    public long mDirtyFlags = -1L;

    public RadioGroupBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RadioGroupBinding(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 4 becomes firstRadioButton and slot 3 becomes secondRadioButton, so the order is
        // reversed relative to the map above.
        super(bindingComponent, root, (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This reset is the entire pass, because the radio buttons carry no expressions.
            mDirtyFlags = 0;
        }
    }

}
