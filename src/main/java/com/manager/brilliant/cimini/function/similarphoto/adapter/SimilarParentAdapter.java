/*
 * Shows one row for each group of similar photos, and each row holds a three-column grid driven by
 * a nested PhotoAdapter. The two LiveData fields are created here and passed to every nested
 * adapter, so a value set once reaches all rows. Child clicks on a row go to a ClickDispatcher.
 * toggleChildSelection selects or clears a whole group and redraws each changed cell through a
 * nested adapter that it looks up lazily. After that, refreshChildCheckState recomputes the row
 * header from the group data, and the activity's clean button is updated.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter;

import dispatch.ClickDispatcher;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimilarPhotoItemBinding;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.BaseBindingAdapter;
import com.manager.brilliant.cimini.function.similarphoto.ActivityHolder;
import com.manager.brilliant.cimini.function.similarphoto.MMSimilarPhotoActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.LazyKt;

public final class SimilarParentAdapter extends BaseBindingAdapter {
    /**
     * Holds the ActivityHolder that click handlers read to refresh the header and the clean
     * button. It is shared with every nested PhotoAdapter.
     */
    public final MutableLiveData selectChangeListener = new MutableLiveData<>();
    /**
     * Holds the ActivityResultLauncher that nested adapters use to open the detail screen. Clicks
     * launch nothing until a value is set here.
     */
    public final MutableLiveData imageClickLauncher = new MutableLiveData<>();

    public SimilarParentAdapter() {
        super(R.layout.ar);
        int tmpId = R.id.a27;
        int[] childClickIds = {tmpId};
        setOnItemChildClickListener(new ClickDispatcher(this, 23));
        // Registers the row view's id so that its taps reach the child-click listener set above.
        for (int i = 0; i < 1; i++) {
            addChildClickViewIds(childClickIds[i]);
        }
    }

    // Unchecks all photos of the group if any is checked, otherwise checks every photo except the best one
    public static void toggleChildSelection(SimilarParentAdapter similarParentAdapter, com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int i) {
        com.bumptech.glide.d.j(similarParentAdapter, "this$0");
        com.bumptech.glide.d.j(view, "<anonymous parameter 1>");
        GroupPhotoEntity groupEntity = (GroupPhotoEntity) similarParentAdapter.getItem(i);
        boolean hasChecked = false;
        boolean hasCheckedPhoto = groupEntity.hasCheckedPhoto();
        List photos = groupEntity.photos;
        if (!hasCheckedPhoto) {
            // The nested adapter lookup runs lazily on the first changed photo, and its result is
            // reused for the rest. If the lookup returns null, only the data is changed.
            final kotlin.Lazy recyclerViewLazy = LazyKt.lazy(new ChildStatusSelectAction(similarParentAdapter, i));
            Iterable iterable = (Iterable) CollectionsKt.withIndex((Iterable) photos);
            boolean selectedAny = false;
            for (Iterator it = iterable.iterator(); it.hasNext(); ) {
                IndexedValue indexedValue = (IndexedValue) it.next();
                PhotoEntity photoEntity = (PhotoEntity) indexedValue.getValue();
                // Already-checked photos and best photos are skipped. For example, a group [best,
                // a, b] with nothing checked ends with a and b checked and the best photo left
                // clear.
                if (!photoEntity.isChecked && !photoEntity.isBest) {
                    photoEntity.isChecked = true;
                    PhotoAdapter photoAdapterLazy = (PhotoAdapter) recyclerViewLazy.getValue();
                    if (photoAdapterLazy != null) {
                        photoAdapterLazy.notifyItemChanged(indexedValue.getIndex());
                    }
                    selectedAny = true;
                }
            }
            // hasChecked records whether any photo changed, not whether any photo is checked. A
            // group that holds only its best photo changes nothing on this path.
            hasChecked = selectedAny;
        } else {
            final kotlin.Lazy recyclerViewLazy = LazyKt.lazy(new ChildStatusUnselectAction(similarParentAdapter, i));
            Iterable iterable2 = (Iterable) CollectionsKt.withIndex((Iterable) photos);
            boolean unselectedAny = false;
            for (Iterator it2 = iterable2.iterator(); it2.hasNext(); ) {
                IndexedValue indexedValue2 = (IndexedValue) it2.next();
                PhotoEntity photoEntity2 = (PhotoEntity) indexedValue2.getValue();
                boolean checked = photoEntity2.isChecked;
                // Every checked photo is cleared, including a best photo that was checked from its
                // own cell.
                if (checked) {
                    photoEntity2.isChecked = !checked;
                    PhotoAdapter photoAdapterLazy = (PhotoAdapter) recyclerViewLazy.getValue();
                    if (photoAdapterLazy != null) {
                        photoAdapterLazy.notifyItemChanged(indexedValue2.getIndex());
                    }
                    unselectedAny = true;
                }
            }
            hasChecked = unselectedAny;
        }
        // The header and the clean button are refreshed only when at least one photo changed.
        if (hasChecked) {
            similarParentAdapter.refreshChildCheckState(i);
            ActivityHolder activityHolder = (ActivityHolder) similarParentAdapter.selectChangeListener.getValue();
            if (activityHolder != null) {
                MMSimilarPhotoActivity holderActivity = activityHolder.activity;
                holderActivity.updateCleanButton();
            }
        }
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj) {
        SimilarPhotoItemBinding similarPhotoBinding = (SimilarPhotoItemBinding) viewDataBinding;
        GroupPhotoEntity item = (GroupPhotoEntity) obj;
        com.bumptech.glide.d.j(item, "item");
        RecyclerView rvChild = similarPhotoBinding.rvChild;
        com.bumptech.glide.d.i(rvChild, "rvChild");
        // The grid takes its context from the parent RecyclerView, and a new three-column
        // GridLayoutManager is set on every bind.
        Context rvContext = getRecyclerView().getContext();
        com.bumptech.glide.d.i(rvContext, "recyclerView.context");
        rvChild.setLayoutManager(new GridLayoutManager(rvContext, 3));
        PhotoAdapter photoAdapter = null;
        Object tmpAdapter = rvChild.getAdapter();
        if (tmpAdapter instanceof PhotoAdapter) {
            photoAdapter = (PhotoAdapter) tmpAdapter;
        }
        // A recycled row keeps its PhotoAdapter, so one is created only on a row's first bind.
        // Change animations are turned off so that toggling a check redraws the cell without a
        // cross-fade.
        if (photoAdapter == null) {
            Context context = rvChild.getContext();
            com.bumptech.glide.d.i(context, "getContext(...)");
            PhotoAdapter photoAdapter2 = new PhotoAdapter(context, this.selectChangeListener, this.imageClickLauncher);
            rvChild.setAdapter(photoAdapter2);
            RecyclerView.ItemAnimator itemAnimator = rvChild.getItemAnimator();
            DefaultItemAnimator itemAnimator2 = null;
            if (itemAnimator instanceof DefaultItemAnimator) {
                itemAnimator2 = (DefaultItemAnimator) itemAnimator;
            }
            if (itemAnimator2 != null) {
                itemAnimator2.setSupportsChangeAnimations(false);
            }
            photoAdapter = photoAdapter2;
        }
        List photos = item.photos;
        photoAdapter.setList(photos);
        // indexOf depends on GroupPhotoEntity.equals over photos and id, so if two groups are
        // equal, both get the index of the first one.
        photoAdapter.groupIndex = getData().indexOf(item);
        // The count label is the number of photos in the group, so a group of 4 photos shows "4".
        String tag = String.valueOf(photos.size());
        AppCompatTextView appCompatTextView = similarPhotoBinding.tvCount;
        appCompatTextView.setText(tag);
        similarPhotoBinding.setHasChecked(item.hasCheckedPhoto());
    }

    // the adapter's list, as its callers name it
    public final List<GroupPhotoEntity> getGroups() {
        return (List) getData();
    }

    public final PhotoAdapter getChildAdapter(int i) {
        View itemView;
        SimilarPhotoItemBinding similarPhotoBinding;
        RecyclerView rvChild;
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForLayoutPosition(i);
        // Returns null when the row at layout position i has no view holder, binding, RecyclerView
        // or PhotoAdapter. A row scrolled off screen is one such case.
        if (holder == null || (itemView = holder.itemView) == null || (similarPhotoBinding = (SimilarPhotoItemBinding) DataBindingUtil.getBinding(itemView)) == null || (rvChild = similarPhotoBinding.rvChild) == null || !(rvChild.getAdapter() instanceof PhotoAdapter)) {
            return null;
        }
        return (PhotoAdapter) rvChild.getAdapter();
    }

    public final void refreshChildCheckState(int i) {
        // Unlike getChildAdapter, this looks the row up by adapter position. If the row is not
        // currently laid out it does nothing; otherwise it recomputes the header's checked flag
        // from the group data.
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(i);
        if (holder == null) {
            return;
        }
        SimilarPhotoItemBinding groupBinding = (SimilarPhotoItemBinding) DataBindingUtil.getBinding(holder.itemView);
        if (groupBinding == null) {
            return;
        }
        groupBinding.setHasChecked(((GroupPhotoEntity) getItem(i)).hasCheckedPhoto());
    }
}
