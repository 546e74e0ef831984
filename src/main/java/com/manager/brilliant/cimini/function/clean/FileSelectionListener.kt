/*
 * Handles taps from two file lists, chosen by kind. FILE_MANAGER (0) expects an
 * MMFileManagerActivity host with SelectItem results, and any other value expects an
 * MMFileManagerDuplicateFileActivity host with DuplicateFile results. onResult toggles the tapped
 * entry, updates the host's selection collections, its all-selected flag and its UI, and flips the
 * item's checked flag last so the earlier steps see the state from before the tap. onIndexedResult
 * opens a preview activity for the tapped entry. The casts are unchecked, so a kind that does not
 * match the host throws ClassCastException.
 */
package com.manager.brilliant.cimini.function.clean

import android.content.Intent
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.dialog.DialogMarker
import com.manager.brilliant.cimini.function.files.core.control.FileManagerDataProvider
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerDuplicateFileActivity
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerDuplicatePreActivity
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerPreviewActivity
import com.manager.brilliant.cimini.function.files.ui.ResultCallback
import kotlin.reflect.full.a_2
import java.io.Serializable

/**
 * 文件列表点击监听，用 kind 区分文件管理列表与重复文件列表。
 */
class FileSelectionListener(
    @JvmField val host: BaseTaskActivity,
    @JvmField val kind: Int,
) : DialogMarker, ResultCallback {
    override fun onResult(result: Serializable) {
        when (kind) {
            FILE_MANAGER -> {
                val item = result as SelectItem
                val activity = host as MMFileManagerActivity
                // item.checked still holds the state from before the tap, so true means this tap
                // deselects.
                if (item.checked) {
                    activity.selectedItems.remove(item)
                } else {
                    activity.selectedItems.add(item)
                    a_2.T("event_file_selected_click", "file_type", activity.getTrackSource())
                }
                // This is computed after the add or remove. For example, 5 items with 4 selected
                // plus this tap gives 5 == 5, so the flag is true.
                activity.selectAll = activity.adapter!!.items.size == activity.selectedItems.size
                activity.updateSelectionUi()
                activity.updateHeader(activity.selectAll)
                // It is flipped only after the host has updated, so the list refresh below shows
                // the new state.
                item.checked = !item.checked
                activity.adapter?.notifyDataSetChanged()
            }

            else -> {
                val item = result as DuplicateFile
                val activity = host as MMFileManagerDuplicateFileActivity
                if (item.checked) {
                    activity.selectedGroups.remove(item)
                    // Deselecting a group clears every file in it and removes them all from the
                    // selection.
                    item.mediums.forEach {
                        it.checked = false
                    }
                    activity.selectedItems.removeAll(item.mediums)
                } else {
                    activity.selectedGroups.add(item)
                    // 同组中保留第一个文件，其余全部选中
                    item.mediums.forEachIndexed { index, item1 ->
                        if (index > 0) {
                            item1.checked = true
                            activity.selectedItems.add(item1)
                        } else {
                            // The first file is removed, so it is never left in selectedItems once
                            // its group is chosen.
                            activity.selectedItems.remove(item1)
                        }
                    }
                }
                // This is true only when every group in the adapter is selected, for example 3
                // groups with 3 selected. It also drives binding.setChecked.
                activity.hasPendingChanges = activity.adapter!!.items.size == activity.selectedGroups.size
                activity.updateSummary()
                activity.binding.setChecked(activity.hasPendingChanges)
                item.checked = !item.checked
                activity.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onIndexedResult(index: Int, result: Serializable) {
        when (kind) {
            FILE_MANAGER -> {
                val activity = host as MMFileManagerActivity
                (FileManagerDataProvider.instance.value as FileManagerDataProvider).mediaLiveData.value = activity.adapter!!.items as List<SelectItem>
                val intent = Intent(activity, MMFileManagerPreviewActivity::class.java)
                intent.putExtra("media_type", activity.functionType)
                intent.putExtra("id", activity.id)
                intent.putExtra("position", index)
                intent.putExtra("source", activity.source)
                // Both branches use request code 0.
                activity.startActivityForResult(intent, 0)
                a_2.T("event_file_preview_click", "file_type", activity.getTrackSource())
            }

            else -> {
                val item = result as DuplicateFile
                val activity = host as MMFileManagerDuplicateFileActivity
                // The tapped group is stored on the host before launch, and the preview activity
                // receives only its md5 and checked state.
                activity.pendingFile = item
                val intent = Intent(activity, MMFileManagerDuplicatePreActivity::class.java)
                intent.putExtra("file_md5", item.md5)
                intent.putExtra("is_checked", item.checked)
                activity.startActivityForResult(intent, 0)
            }
        }
    }

    companion object {
        /**
         * This is the only value compared, so every other kind is handled as the duplicate-file
         * list.
         */
        const val FILE_MANAGER = 0
    }

}
