/*
 * Binds a layout with a FrameLayout root. It passes two TextViews to TwoTextBaseBinding and keeps
 * the root as mboundView0. The layout declares no variables or expressions, so a rebind does
 * nothing but reset the dirty flags that invalidateAll sets and hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class FrameTextBinding2 extends TwoTextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five IDs fill slots 1 to 5 of a six-slot array. Slots 4 and 3 become the two text views
        // of the base class.
        sViewsWithIds.put(R.id.r5, 1);
        sViewsWithIds.put(R.id.a1y, 2);
        sViewsWithIds.put(R.id.yb, 3);
        sViewsWithIds.put(R.id.xp, 4);
        sViewsWithIds.put(R.id.ku, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public FrameTextBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FrameTextBinding2(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], 0
                );
        // The root comes from slot 0 and is kept as a typed field; its lookup tag is cleared on
        // the next line.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 so hasPendingBindings reports true until the scheduled pass resets it.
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
            // Nothing is applied to the views; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
