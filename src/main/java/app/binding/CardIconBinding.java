/*
 * Binds a card layout holding two image views and a text view, found by resource id, to the fields
 * of IconTextBaseBinding. No variable or observable field is bound, so a rebind only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

public final class CardIconBinding extends IconTextBaseBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        sLocalViewIds.put(R.id.l1, 1);
        sLocalViewIds.put(R.id.l_, 2);
        sLocalViewIds.put(R.id.xy, 3);
    }

    public CardIconBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills four slots: slot 0 is the root, and slots 1 to 3 are the views whose
        // ids sLocalViewIds maps to them.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sLocalViewIds));
    }

    private CardIconBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 1 and 2 become the left and right icons, and slot 3 becomes the label.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (AppCompatTextView) bindings[3]);
        // a FrameLayout root: CardView can't inflate here, its first-commit R holds another build's ids
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marking everything dirty as the last step schedules the first rebind after all views are
        // in place.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        return true;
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
