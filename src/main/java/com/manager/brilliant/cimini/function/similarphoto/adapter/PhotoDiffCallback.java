/*
 * Compares two lists of photos for DiffUtil. Two photos are the same item when their file paths
 * are equal, and they are unchanged when both the checked flag and the best flag match.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class PhotoDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public PhotoDiffCallback(ArrayList list, List current) {
        super();
        com.bumptech.glide.d.j(current, "current");
        this.oldList = list;
        this.newList = current;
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
        // Two entries that share one path are treated as the same item.
        return com.bumptech.glide.d.e(((PhotoEntity) oldList.get(oldPosition)).info.path, ((PhotoEntity) newList.get(newPosition)).info.path);
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        PhotoEntity photoEntity = (PhotoEntity) oldList.get(oldPosition);
        PhotoEntity photoEntity2 = (PhotoEntity) newList.get(newPosition);
        // The image info is not compared. For example, the same path with isChecked going from
        // false to true is reported as a content change, while differing info with the same flags
        // is not.
        return photoEntity.isChecked == photoEntity2.isChecked && photoEntity.isBest == photoEntity2.isBest;
    }
}
