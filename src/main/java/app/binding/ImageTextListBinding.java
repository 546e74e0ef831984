/*
 * Binds a list-row style layout with a ConstraintLayout root, exposing one ImageView and four
 * TextViews through ImageTextListBindingBase. mapBindings fills a seven-slot array, the
 * constructor forwards slots in base-constructor order, and invalidateAll marks the binding dirty.
 * The layout declares no variables, so executeBindings does nothing except clear the flags.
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

public final class ImageTextListBinding extends ImageTextListBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // IDs fill slots 1 to 6. Slot 1 is mapped but never forwarded to the base class.
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.kv, 2);
        sViewsWithIds.put(R.id.a1y, 3);
        sViewsWithIds.put(R.id.za, 4);
        sViewsWithIds.put(R.id.a1g, 5);
        sViewsWithIds.put(R.id.y7, 6);
    }

    public long mDirtyFlags = -1L;

    public ImageTextListBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageTextListBinding(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Forwards slot 2 as the image and slots 6, 4, 5 and 3 as the texts. Any change to the
        // slot map above must be mirrored here.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with bit 1 set, so the first frame runs executeBindings once.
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
        // Locked so the read does not race a concurrent reset in executeBindings.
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
            mDirtyFlags = 0;
        }
    }

}
