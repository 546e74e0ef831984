/*
 * Handles clicks in one group's photo grid for a PhotoAdapter. A click on the check view flips
 * that photo's checked flag and redraws its cell. If an activity holder is present, it also
 * refreshes the group's header state and the clean button. A click on the item itself launches the
 * detail screen with an ImageAnchor made from the group and the position.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.manager.brilliant.cimini.function.similarphoto.ActivityHolder;
import com.manager.brilliant.cimini.function.similarphoto.MMSimilarPhotoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class PhotoItemClickListener implements OnItemChildClickListener, OnItemClickListener {
    public final PhotoAdapter adapter;

    public PhotoItemClickListener(PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int i) {
        PhotoAdapter photoAdapter = this.adapter;
        com.bumptech.glide.d.j(photoAdapter, "this$0");
        com.bumptech.glide.d.j(view, "<anonymous parameter 1>");
        PhotoEntity photoEntity = (PhotoEntity) photoAdapter.getItem(i);
        // The flag is flipped before notifyItemChanged, so the rebind picks the new check icon.
        boolean checked = !photoEntity.isChecked;
        photoEntity.isChecked = checked;
        if (checked) {
            kotlin.reflect.full.a_2.T("event_file_selected_click", "file_type", MMSimilarPhotoActivity.trackSource);
        }
        photoAdapter.notifyItemChanged(i);
        ActivityHolder activityCreator = (ActivityHolder) photoAdapter.selectChangeListener.getValue();
        // With no holder set, only this cell is redrawn, and the group header and clean button
        // stay as they were.
        if (activityCreator != null) {
            int groupIndex = photoAdapter.groupIndex;
            MMSimilarPhotoActivity activity = activityCreator.activity;
            activity.adapter.refreshChildCheckState(groupIndex);
            activity.updateCleanButton();
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
        PhotoAdapter photoAdapter = this.adapter;
        com.bumptech.glide.d.j(photoAdapter, "this$0");
        com.bumptech.glide.d.j(view, "<anonymous parameter 1>");
        kotlin.reflect.full.a_2.T("event_file_preview_click", "file_type", MMSimilarPhotoActivity.trackSource);
        ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) photoAdapter.imageClickLauncher.getValue();
        if (activityResultLauncher != null) {
            // For example, the third photo of group 1 gives the anchor (1, 2). Nothing is launched
            // while no launcher value is set.
            activityResultLauncher.launch(new ImageAnchor(photoAdapter.groupIndex, i));
        }
    }
}
