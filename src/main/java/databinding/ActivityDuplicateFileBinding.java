package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

/**
 * Data binding of the duplicate files screen (activity_duplicate_file): title bar, first-use guide
 * with its button, group count with the select-all check, the group grid, and the bottom delete
 * bar with the selected size; its one variable, checked, is the select-all state.
 */
public final class ActivityDuplicateFileBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dup_title_bar, 1);
        sViewsWithIds.put(R.id.dup_guide, 2);
        sViewsWithIds.put(R.id.dup_guide_button, 3);
        sViewsWithIds.put(R.id.dup_count, 4);
        sViewsWithIds.put(R.id.dup_select_all, 5);
        sViewsWithIds.put(R.id.dup_list, 6);
        sViewsWithIds.put(R.id.dup_bottom, 7);
        sViewsWithIds.put(R.id.dup_delete_icon, 8);
        sViewsWithIds.put(R.id.dup_total, 9);
    }

    public final CommonTitleLayout titleBar;
    public final View guide;
    public final View guideButton;
    public final TextView countText;
    public final ImageView imgClick;
    public final RecyclerView listDuplicatedFiles;
    public final LinearLayout layoutBottom;
    public final ImageView deleteIcon;
    public final TextView totalSelection;
    private boolean checked;
    private long dirtyFlags = 1L;

    public ActivityDuplicateFileBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityDuplicateFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleBar = (CommonTitleLayout) bindings[1];
        guide = (View) bindings[2];
        guideButton = (View) bindings[3];
        countText = (TextView) bindings[4];
        imgClick = (ImageView) bindings[5];
        listDuplicatedFiles = (RecyclerView) bindings[6];
        layoutBottom = (LinearLayout) bindings[7];
        deleteIcon = (ImageView) bindings[8];
        totalSelection = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The select-all state: the check next to the group count shows it. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if (flags != 0) {
            imgClick.setImageResource(checked ? R.drawable.oo : R.drawable.ot);
        }
    }
}
