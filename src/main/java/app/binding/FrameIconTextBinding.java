/*
 * Binds a layout with a ConstraintLayout root and passes a FrameLayout container, a plain View and
 * a TextView to the base class. The layout has no variables. Its one binding step passes the
 * container to ViewUtils.setupView whenever bit 0x1 is set. That bit is set by invalidateAll,
 * including the call at the end of construction. The flags are read and reset under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

import util.ViewUtils;

public final class FrameIconTextBinding extends FrameIconTextBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These IDs fill slots 2 to 9 of a ten-slot array; slot 1 is the container, which is
        // located by its binding tag instead.
        sViewsWithIds.put(R.id.wq, 2);
        sViewsWithIds.put(R.id.w_, 3);
        sViewsWithIds.put(R.id.c_, 4);
        sViewsWithIds.put(R.id.l3, 5);
        sViewsWithIds.put(R.id.ca, 6);
        sViewsWithIds.put(R.id.m4, 7);
        sViewsWithIds.put(R.id.cd, 8);
        sViewsWithIds.put(R.id.yd, 9);
    }

    public long mDirtyFlags = -1L;

    public FrameIconTextBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FrameIconTextBinding(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (View) bindings[7], (TextView) bindings[3]
                );
        // Removes the lookup tag from the container now that it is held as a field.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs setupView on the container.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together under the lock, so an invalidateAll that arrives
            // afterwards sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit set anywhere in this class, so setupView runs once per
        // invalidateAll rather than on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setupView(this.container);
        }
    }

}
