/*
 * Turns scanned GroupImageInfo groups into UI groups of PhotoEntity, keeping each groupId. Every
 * photo starts neither best nor checked. The result is posted with postValue, which may be called
 * off the main thread.
 */
package com.manager.brilliant.cimini.function.similarphoto

import com.manager.brilliant.cimini.function.similarphoto.adapter.GroupPhotoEntity
import com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoEntity
import app.image.model.GroupImageInfo
import app.image.model.ImageInfo
import kotlin.jvm.internal.p_2

suspend fun SimilarPhotoViewModel.buildGroups( groups: List<GroupImageInfo>) {
    val uiGrouped = ArrayList<GroupPhotoEntity>()
    for (group in groups) {
        val groupList = ArrayList<PhotoEntity>()
        for (info in group.list) {
            // Each list element must be an ImageInfo, or this cast throws and no groups are
            // posted.
            groupList.add(PhotoEntity(false, false, info as ImageInfo))
        }
        p_2.z(groupList)
        uiGrouped.add(GroupPhotoEntity(groupList, group.groupId))
    }
    photoGroups.postValue(uiGrouped)
}
