/*
 * Handles clicks on the duplicate-file screen according to an action code fixed at construction.
 * Code 0 goes back, 1 toggles select-all across every group, 2 opens the delete confirmation, 3
 * opens the main screen and finishes, 4 confirms deletion, and any other code records a cancel
 * event. Action 2 creates two more instances with codes 4 and 5 to serve as the dialog's confirm
 * and cancel listeners. Selection state is split between the activity (hasPendingChanges,
 * selectedGroups, selectedItems) and the checked flags on groups and items. This class keeps them
 * in step and then refreshes the summary and the adapter.
 */
package com.manager.brilliant.cimini.function.files.ui

import app.tracking.EventTracker
import android.view.View
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile
import com.manager.brilliant.cimini.function.main.MMMainActivity
import kotlin.reflect.full.a_2
import t3.AppLocator

class DuplicateFileClickListener(
    private val activity: MMFileManagerDuplicateFileActivity,
    private val action: Int
) :
    View.OnClickListener {
    @Override
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                // hasPendingChanges acts as the select-all flag. Flipping it chooses which branch
                // below runs.
                activity.hasPendingChanges = !activity.hasPendingChanges
                activity.binding.setChecked(activity.hasPendingChanges)

                val adapter = activity.adapter!!
                // The unchecked cast assumes every adapter item is a DuplicateFile group.
                val groups = adapter.items as List<DuplicateFile>
                
                for (group in groups) {
                    group.checked = activity.hasPendingChanges
                }
                
                val selectedGroups = activity.selectedGroups
                val selectedItems = activity.selectedItems
                
                if (activity.hasPendingChanges) {
                    // Select All
                    selectedGroups.clear()
                    selectedItems.clear()
                    selectedGroups.addAll(groups)
                    
                    for (group in groups) {
                        // The file at index 0 of each group stays unchecked, so one copy survives.
                        // For example, a group of three files adds its second and third files to
                        // selectedItems and leaves the first one alone.
                        for ((index, item) in group.mediums.withIndex()) {
                            // Mặc định chọn tất cả NGOẠI TRỪ file đầu tiên (index 0)
                            val shouldCheck = index > 0
                            item.checked = shouldCheck
                            if (shouldCheck) {
                                selectedItems.add(item)
                            }
                        }
                    }
                } else {
                    // Deselect All
                    for (item in selectedItems) {
                        // Every tracked item is unchecked before the lists are emptied. A null
                        // entry makes the !! throw.
                        item!!.checked = false
                    }
                    for (group in selectedGroups) {
                        group.checked = false
                    }
                    selectedGroups.clear()
                    selectedItems.clear()
                }
                
                activity.updateSummary()
                adapter.notifyDataSetChanged()
            }
            2 -> {
                // The debouncer drops rapid repeat clicks. The !! requires a non-null view.
                if (!AppLocator.getClickDebouncer().isRapidClick(view!!)) {
                    a_2.T("event_file_delete_click", "file_type", activity.trackSource)
                    a_2.T("event_file_delete_dialog_show", "file_type", activity.trackSource)
                    // The confirm and cancel buttons get new listeners with codes 4 and 5 on the
                    // same activity.
                    DeleteConfirmDialog.showDeleteConfirm(
                        activity,
                        activity.getString(R.string.fk),
                        activity.getString(R.string.fl),
                        DuplicateFileClickListener(
                            activity,
                            4
                        ),
                        DuplicateFileClickListener(
                            activity,
                            5
                        )
                    )
                }
            }
            3 -> {
                MMMainActivity.start(activity)
                activity.finish()
            }
            4 -> {
                // Tracked events are flushed before the confirm event is logged and the deletion
                // starts. Any exception from deleteFiles is printed and not rethrown.
                EventTracker.flush()
                a_2.T("event_file_delete_dialog_confirm", "file_type", activity.trackSource)
                try {
                    activity.deleteFiles()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> a_2.T(
                "event_file_delete_dialog_cancel", "file_type", activity.trackSource
            )
        }
    }
}
