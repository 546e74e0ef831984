/*
 * Binds a layout whose root is a LinearLayout and passes a nested LinearLayout and a TextView to
 * LinearTextBindingBase. Ten IDs are mapped into an eleven-slot array, but just two slots are
 * forwarded. The layout has no variables, so invalidateAll schedules a pass that does nothing
 * except reset the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class LinearLayoutBinding extends LinearTextBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // IDs fill slots 1 to 10, with slot 0 reserved for the root; slot 9 becomes the nested
        // layout and slot 8 becomes the text view.
        sViewsWithIds.put(R.id.r5, 1);
        sViewsWithIds.put(R.id.a1y, 2);
        sViewsWithIds.put(R.id.yb, 3);
        sViewsWithIds.put(R.id.md, 4);
        sViewsWithIds.put(R.id.a0q, 5);
        sViewsWithIds.put(R.id.tt, 6);
        sViewsWithIds.put(R.id.a0r, 7);
        sViewsWithIds.put(R.id.xq, 8);
        sViewsWithIds.put(R.id.m_, 9);
        sViewsWithIds.put(R.id.xp, 10);
    }

    public long mDirtyFlags = -1L;

    public LinearLayoutBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LinearLayoutBinding(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[9], (TextView) bindings[8]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so hasPendingBindings is true straight after
        // construction.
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
            // Resetting to zero is enough because no view depends on any variable.
            mDirtyFlags = 0;
        }
    }

}
