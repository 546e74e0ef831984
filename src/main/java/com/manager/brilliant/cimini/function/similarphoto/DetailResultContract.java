/*
 * Connects the similar-photo list to its detail screen. At launch, the input anchor (a group index
 * and a child index) picks a photo from the activity's parent adapter, and that photo's info and
 * both indices are sent as intent extras. On return, those extras are turned back into an anchor,
 * but only when the detail screen reports a confirmed deletion. The activity field is read only
 * for its adapter, and only at launch time.
 */
package com.manager.brilliant.cimini.function.similarphoto;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.image.model.ImageInfo;

import com.manager.brilliant.cimini.function.similarphoto.adapter.GroupPhotoEntity;
import com.manager.brilliant.cimini.function.similarphoto.adapter.ImageAnchor;
import com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoEntity;

import java.util.List;

public final class DetailResultContract extends ActivityResultContract<ImageAnchor, ImageAnchor> {
    public final MMSimilarPhotoActivity activity;

    public DetailResultContract(MMSimilarPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Intent createIntent(Context context, ImageAnchor imageAnchor) {
        com.bumptech.glide.d.j(context, "context");
        com.bumptech.glide.d.j(imageAnchor, "input");

        com.chad.library.adapter.base.BaseQuickAdapter adapter = activity.adapter;
        final int groupIndex = imageAnchor.groupIndex;
        // Both indices must fit the adapter's current data, because an out-of-range group or child
        // index makes the lookup throw.
        List<PhotoEntity> photos = ((GroupPhotoEntity) adapter.getItem(groupIndex)).photos;
        final int childIndex = imageAnchor.childIndex;
        PhotoEntity photoEntity = photos.get(childIndex);
        Intent intent = new Intent(context, MMSimilarPhotoDetailActivity.class);
        intent.putExtra("similar_photo", photoEntity.info);
        intent.putExtra("group_id", groupIndex);
        intent.putExtra("child_id", childIndex);
        return intent;
    }

    @Override
    public final ImageAnchor parseResult(int resultCode, Intent intent) {
        // The detail screen answers with result code 10 once deletion was confirmed
        if (intent == null || resultCode != 10) return null;
        final ImageInfo info = intent.getParcelableExtra("similar_photo");
        final int groupId = intent.getIntExtra("group_id", -1);
        final int childId = intent.getIntExtra("child_id", -1);
        // A missing index extra falls back to -1. An absent index or an absent photo therefore
        // gives null, the same result as a cancelled screen.
        if (info == null || groupId == -1 || childId == -1) return null;
        return new ImageAnchor(groupId, childId);
    }
}
