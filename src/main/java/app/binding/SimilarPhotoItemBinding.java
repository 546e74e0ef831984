package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of one group of similar photos (adapter_similar_parent_item): the photo count, the
 * grid of the group's photos, and the group's select button; its one variable, hasChecked, is
 * whether some photo of the group is checked.
 */
public abstract class SimilarPhotoItemBinding extends ViewDataBinding {
    public final AppCompatTextView tvCount;

    public final RecyclerView rvChild;

    protected boolean mHasChecked;

    public SimilarPhotoItemBinding(Object _bindingComponent, View _root, AppCompatTextView tvCount, RecyclerView rvChild) {
        super(_bindingComponent, _root, 0);
        this.tvCount = tvCount;
        this.rvChild = rvChild;
    }

    public abstract void setHasChecked(boolean hasChecked);
}
