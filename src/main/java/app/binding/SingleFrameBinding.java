/*
 * Binds a layout with a FrameLayout root and one child View, passing that child to
 * AnimationBaseBinding and keeping the root as mboundView0. A two-slot array holds the root and
 * the child. The layout declares no variables, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class SingleFrameBinding extends AnimationBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single ID maps to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.tz, 1);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public SingleFrameBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SingleFrameBinding(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // AnimationBaseBinding takes the root first and the binding component last.
        super(root, (View) bindings[1], bindingComponent);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's lookup tag after it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the one pass that clears it.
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
            // No expressions exist, so only the flag reset remains.
            mDirtyFlags = 0;
        }
    }

}
