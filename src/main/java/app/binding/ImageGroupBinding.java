/*
 * Binds a layout with a ConstraintLayout root and passes two ImageViews and three TextViews to
 * ImageGroupBindingBase. The constructor maps views into a six-slot array, forwards five slots,
 * tags the root with this binding and schedules a pass. There are no variables, so that pass just
 * clears the dirty flags.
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

public final class ImageGroupBinding extends ImageGroupBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are filled by ID, and slot 0 is the root. The constructor forwards slot 5
        // before slot 1, matching the base constructor's parameter order.
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.a0p, 2);
        sViewsWithIds.put(R.id.a05, 3);
        sViewsWithIds.put(R.id.a0x, 4);
        sViewsWithIds.put(R.id.kt, 5);
    }

    public long mDirtyFlags = -1L;

    public ImageGroupBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageGroupBinding(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Sets dirty bit 1 and requests a rebind; hasPendingBindings stays true until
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
            // This reset is the whole pass, since the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

}
