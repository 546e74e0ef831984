package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

/**
 * Five slots. Slot 0 is the root ConstraintLayout and slots 1 to 4 come from viewIds.
 */
public final class TitleListBinding extends RecyclerTitleBinding {

    // View id -> slot in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.sw, 4);
        viewIds.put(R.id.sv, 3);
        viewIds.put(R.id.sx, 2);
        viewIds.put(R.id.lv, 1);
    }

    public long dirtyFlags = -1L;
    public TitleListBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private TitleListBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The size 5 must exceed the largest slot (4). Slot 3 is mapped but not passed to the
        // base.
        // Base parameter order is title layout, list, then text, so slot 1 goes to the title and
        // slot 4 to the list.
        super(bindingComponent, view, (CommonTitleLayout) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound. The rebind only clears the flags.
            this.dirtyFlags = 0;
        }
    }

}
