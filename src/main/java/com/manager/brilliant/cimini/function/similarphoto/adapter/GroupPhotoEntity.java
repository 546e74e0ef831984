/*
 * Models one group of similar photos with its group id. It can report whether any photo in the
 * group is checked, and it has value-style equality over both fields.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupPhotoEntity {
    public final List<PhotoEntity> photos;
    public final int groupId;

    public GroupPhotoEntity(ArrayList<PhotoEntity> list, int groupId) {
        this.photos = list;
        this.groupId = groupId;
    }

    public final boolean hasCheckedPhoto() {
        List list = photos;
        // An empty group gives false. Otherwise the loop returns true as soon as it reaches the
        // first checked photo.
        if (list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((PhotoEntity) it.next()).isChecked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "GroupPhotoEntity(list=" + ((Object) photos) + ", groupId=" + groupId + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupPhotoEntity)) {
            return false;
        }
        return com.bumptech.glide.d.e(this.photos, ((GroupPhotoEntity) obj).photos) && groupId == ((GroupPhotoEntity) obj).groupId;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the list's hash by 31 and adds the id. This agrees with equals,
        // which compares the same two fields.
        return Integer.hashCode(groupId) + (photos.hashCode() * 31);
    }
}
