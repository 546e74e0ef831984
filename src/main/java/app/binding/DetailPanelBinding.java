/*
 * Binds a panel layout whose root is a ConstraintLayout and hands nine of its child views to the
 * base class as typed fields. The constructor fills an 11-slot view array through mapBindings,
 * passes chosen slots up, then marks everything dirty. The layout declares no variables or
 * observed fields, so executeBindings just clears the dirty flags and touches no view. Every read
 * and write of the flags happens under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class DetailPanelBinding extends DetailPanelBindingBase {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so these IDs fill slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.k7, 1);
        sViewsWithIds.put(R.id.l7, 2);
        sViewsWithIds.put(R.id.eh, 3);
        sViewsWithIds.put(R.id.l0, 4);
        sViewsWithIds.put(R.id.a1y, 5);
        sViewsWithIds.put(R.id.a1g, 6);
        sViewsWithIds.put(R.id.cy, 7);
        sViewsWithIds.put(R.id.ms, 8);
        sViewsWithIds.put(R.id.a0p, 9);
        sViewsWithIds.put(R.id.yr, 10);
    }

    /**
     * Bit set of pending changes; the -1 is replaced by 1 in invalidateAll before the constructor
     * returns.
     */
    public long mDirtyFlags = -1L;

    public DetailPanelBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DetailPanelBinding(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot order here must follow the parameter order of the base constructor; a wrong
        // index either fails the cast with ClassCastException or fills the wrong field.
        super(bindingComponent, root, (View) bindings[7], (ConstraintLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any nonzero bit counts as pending work.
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
            // The flags are reset under the same lock that invalidateAll uses, so the two cannot
            // interleave halfway.
            mDirtyFlags = 0;
        }
    }

}
