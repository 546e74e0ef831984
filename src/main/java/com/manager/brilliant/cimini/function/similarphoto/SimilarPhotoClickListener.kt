/*
 * Handles every click on the similar-photo list screen, choosing behaviour by the action code
 * fixed at construction. The codes are: 0 opens the back dialog, 1 shows a delete confirmation, 2
 * toggles selection across all groups, and 3 returns to the main screen. Any other code deletes
 * the checked photos. The confirmation's positive button is itself a listener with code 4, so
 * confirming lands in the delete branch. All branches read and mutate activity.adapter.groups in
 * place, then refresh the child and parent adapters and call back into the activity for totals and
 * the clean button.
 */
package com.manager.brilliant.cimini.function.similarphoto

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.dialog.DialogClickListener
import com.manager.brilliant.cimini.function.files.ui.DeleteConfirmDialog
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.similarphoto.adapter.GroupDiffCallback
import com.manager.brilliant.cimini.function.similarphoto.adapter.GroupPhotoEntity
import com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoDiffCallback
import com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoEntity
import com.manager.brilliant.cimini.function.similarphoto.adapter.SimilarParentAdapter
import app.image.model.ImageInfo
import kotlin.jvm.internal.p_2
import kotlin.reflect.full.a_2

class SimilarPhotoClickListener(val activity:MMSimilarPhotoActivity,val action:Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0->{
                activity.showBackDialog()
            }
            1->{
                val source = MMSimilarPhotoActivity.trackSource
                a_2.T("event_file_delete_click", "file_type", source)
                a_2.T("event_file_delete_dialog_show", "file_type", source)
                DeleteConfirmDialog.showDeleteConfirm(
                    activity,
                    activity.getString(R.string.fk),
                    activity.getString(R.string.fl),
                    SimilarPhotoClickListener(activity, 4),
                    DialogClickListener(2))
            }
            2->{
                // The view's tag must hold a Boolean, or the cast throws. True clears every check,
                // and false checks every eligible photo.
                val selectAll = v.tag as Boolean
                if (selectAll) {
                    for ((gi, group) in activity.adapter.groups.withIndex()) {
                        // The flag limits adapter notifications to groups whose check state
                        // actually changed.
                        var changed = false
                        val photos = group.photos
                        for (p in photos) {
                            if (p.isChecked) {
                                p.isChecked = false
                                changed = true
                            }
                        }
                        if (changed) {
                            val adapter = activity.adapter.getChildAdapter(gi)
                            // The child adapter can be null for a group with no bound inner list;
                            // the parent row is still notified.
                            adapter?.notifyItemRangeChanged(0, photos.size)
                            activity.adapter.notifyItemChanged(gi)
                        }
                    }
                } else {
                    for ((gi, group) in activity.adapter.groups.withIndex()) {
                        var changed = false
                        val photos = group.photos
                        for (p in photos) {
                            // Best photos are never auto-checked, so select-all leaves them
                            // unchecked. A group of 3 with one best gets 2 checked.
                            if (!p.isChecked && !p.isBest) {
                                p.isChecked = true
                                changed = true
                            }
                        }
                        if (changed) {
                            val adapter = activity.adapter.getChildAdapter(gi)
                            adapter?.notifyItemRangeChanged(0, photos.size)
                            activity.adapter.notifyItemChanged(gi)
                        }
                    }
                }
                activity.updateCleanButton()
            }
            3->{
                MMMainActivity.start(activity)
                activity.finish()
            }
            else->{
                // This branch is reached for code 4 and for any other unlisted code.
                val ad: SimilarParentAdapter = activity.adapter
                val deleted = ArrayList<ImageInfo>()
                val notifyping = ad.groups
                // Deep copies of every group and photo are taken before mutating ad.groups, so the
                // group diff has an untouched old list to compare against.
                val newGroups = ArrayList<GroupPhotoEntity>()
                for (g in notifyping) {
                    val ps = g.photos
                    val newPhotos = ArrayList<PhotoEntity>()
                    for (pp in ps) {
                        newPhotos.add(PhotoEntity(pp.isBest, pp.isChecked, pp.info))
                    }
                    newGroups.add(GroupPhotoEntity(newPhotos, g.groupId))
                }
                // A list iterator gives both the position for getChildAdapter and safe removal of
                // emptied groups. Because earlier empty groups are already removed, gi counts
                // positions in the current, shrinking list.
                val iterator = ad.groups.listIterator()
                while (iterator.hasNext()) {
                    val gi = iterator.nextIndex()
                    val g = iterator.next()
                    var bestDeleted = false
                    val deletedPhotos = ArrayList<ImageInfo>()
                    val photosIter = g.photos.iterator()
                    // This per-group snapshot is the old list for the photo-level diff, taken
                    // before any photo is removed.
                    val oldInGroup = ArrayList<PhotoEntity>()
                    for (pp in g.photos) {
                        oldInGroup.add(PhotoEntity(pp.isBest, pp.isChecked, pp.info))
                    }
                    while (photosIter.hasNext()) {
                        val p = photosIter.next()
                        if (p.isChecked) {
                            deletedPhotos.add(p.info)
                            if (p.isBest) bestDeleted = true
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while walking g.photos.
                            photosIter.remove()
                        }
                    }
                    if (bestDeleted) {
                        p_2.z(g.photos)
                    }
                    // A group that lost photos but still has some gets a photo-level diff; an
                    // emptied group skips it and is dropped from ad.groups just below.
                    if(g.photos.size>0&&deletedPhotos.size>0) {
                        val childAdapter = ad.getChildAdapter(gi)
                        val photoDiff = PhotoDiffCallback(oldInGroup, g.photos)
                        if (childAdapter != null) {
                            val photoResult = DiffUtil.calculateDiff(photoDiff, false)
                            // The cast matches setDiffNewData's list type; the same g.photos list
                            // becomes the child's data.
                            childAdapter.setDiffNewData(photoResult, g.photos as MutableList<Any>)
                        }
                    }
                    deleted.addAll(deletedPhotos)
                    // Example: groups A(3 photos, 2 checked) and B(2 photos, both checked) leave A
                    // with 1 photo and remove B. This leaves 4 entries in deleted.
                    if (g.photos.isEmpty()) {
                        iterator.remove()
                    }
                }
                // The group diff runs only after every group is trimmed, comparing the full old
                // copy with the final ad.groups, so removed groups and changed groups are dispatched
                // together.
                val newStructure = GroupDiffCallback(newGroups, ad.groups)
                val groupResult = DiffUtil.calculateDiff(newStructure, false)
                ad.setDiffNewData(groupResult, ad.data)
                // The view model receives every removed ImageInfo from all groups at once. The
                // size and button are then recomputed from the trimmed groups.
                activity.viewModel.deleteSelected(activity, deleted)
                activity.calcTotalSize(ad.groups)
                activity.updateCleanButton()
                a_2.T("event_file_delete_dialog_confirm", "file_type", MMSimilarPhotoActivity.Companion.trackSource)
                activity.launchToResult(deleted)
            }
        }
    }
}
