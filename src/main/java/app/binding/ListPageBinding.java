/*
 * Finds the list page's views by id under a ConstraintLayout root and passes them to
 * ListPageBaseBinding. It accepts one variable, id 4, as a Boolean, but that value reaches no
 * view, and rebinding only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

public final class ListPageBinding extends ListPageBaseBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        sLocalViewIds.put(R.id.i9, 1);
        sLocalViewIds.put(R.id.lv, 2);
        sLocalViewIds.put(R.id.s2, 3);
        sLocalViewIds.put(R.id.lu, 4);
        sLocalViewIds.put(R.id.ij, 5);
        sLocalViewIds.put(R.id.xz, 6);
    }

    public ListPageBinding(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sLocalViewIds));
    }

    private ListPageBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The views are taken out of slot order: slot 5 is the container, slot 4 the content
        // layout, slot 2 the title bar, slot 3 the list and slot 6 the text view.
        super(dataBindingComponent, view, (FrameLayout) bindings[5], (LinearLayout) bindings[4], (CommonTitleLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Here invalidateAll sets bit 1, not bit 0; hasPendingBindings only checks for a
                // nonzero value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable 4 is accepted, but its value is not bound to any view.
        if (4 == variableId) {
            ((Boolean) variable).booleanValue();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
