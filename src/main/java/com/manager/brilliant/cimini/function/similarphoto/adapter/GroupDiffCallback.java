/*
 * Compares two lists of photo groups for DiffUtil. Two groups are the same item when their groupId
 * matches. Their contents count as unchanged when they hold the same number of photos, so a change
 * that only affects which photos are checked is not reported here.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class GroupDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public GroupDiffCallback(ArrayList list, List cur) {
        super();
        com.bumptech.glide.d.j(cur, "cur");
        this.oldList = list;
        this.newList = cur;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((GroupPhotoEntity) oldList.get(oldPosition)).groupId == ((GroupPhotoEntity) newList.get(newPosition)).groupId;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        GroupPhotoEntity groupEntity = (GroupPhotoEntity) oldList.get(oldPosition);
        GroupPhotoEntity groupEntity2 = (GroupPhotoEntity) newList.get(newPosition);
        // Only the sizes are compared, so a group that had 3 photos before and 3 different photos
        // after is treated as unchanged.
        return groupEntity.photos.size() == groupEntity2.photos.size();
    }
}
