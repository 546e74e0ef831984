/*
 * Binds a LinearLayout containing two text views that carry binding tags, plus three views found
 * by id. On each full rebind it passes both text views to ViewUtils.updateView. The dirty flags
 * are copied and cleared under the lock before any view is touched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;
import util.ViewUtils;

public final class DualTextBinding extends TwoTextBaseBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        // Slots 1 and 2 belong to the tagged text views, so the id-mapped views start at slot 3.
        sLocalViewIds.put(R.id.r5, 3);
        sLocalViewIds.put(R.id.a1y, 4);
        sLocalViewIds.put(R.id.yb, 5);
    }

    public DualTextBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sLocalViewIds));
    }

    private DualTextBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 becomes subtitleText.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // These binding tags are cleared once mapBindings has used them to place the views.
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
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
        // Working on a local copy means bits set by another thread during the view update are kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll, so every full invalidation refreshes both text views.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.updateView(titleText);
            ViewUtils.updateView(subtitleText);
        }
    }
}
