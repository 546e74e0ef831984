package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;

/**
 * Binding of adapter_similar_parent_item. Slot 0 is the root LinearLayout, slot 1 the group's
 * select button (tag binding_1), whose text follows hasChecked: "Deselect all" while a photo of
 * the group is checked, else "Select all".
 */
public final class AdapterSimilarParentItemBinding extends SimilarPhotoItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.rv_child, 3);
    }

    public final TextView selectAll;

    public long mDirtyFlags = -1L;

    public AdapterSimilarParentItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdapterSimilarParentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (RecyclerView) bindings[3]);
        this.selectAll = (TextView) bindings[1];
        this.selectAll.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHasChecked(boolean hasChecked) {
        this.mHasChecked = hasChecked;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is childHasSelect (BrIdNames)
        if (variableId != 1) {
            return false;
        }
        setHasChecked((Boolean) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            selectAll.setText(mHasChecked ? R.string.u4 : R.string.u2);
        }
    }
}
