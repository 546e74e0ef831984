/*
 * Handles clicks in the duplicate-file preview list, keeping the activity's selectedItems in step
 * with each item's checked flag, then refreshing the bottom bar, the select-all header and the
 * adapter. Mode 0 toggles a single SelectItem; any other mode treats the clicked item as a
 * DuplicateFile group and either clears or selects the files that follow it.
 */
package com.manager.brilliant.cimini.function.files.ui

import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import kotlin.reflect.full.a_2
import java.io.Serializable

class DuplicateItemClickListener(
    private val activity: MMFileManagerDuplicatePreActivity,
    private val mode: Int
) : ResultCallback {
    /**
     * Only casts the item to the type the mode expects and changes nothing; a mismatched type
     * throws ClassCastException.
     */
    override fun onResult(item: Serializable) {
        if (mode == 0) {
            item as SelectItem
        } else {
            item as DuplicateFile
        }
    }

    override fun onIndexedResult(
        position: Int,
        item: Serializable
    ) {
        when (mode) {
            0 -> {
                item as SelectItem
                // The set is updated from the old flag before it is flipped, so a checked item is
                // removed and an unchecked one added.
                if (item.checked) {
                    activity.selectedItems.remove(item)
                } else {
                    activity.selectedItems.add(item)
                }
                item.checked = !item.checked
                activity.refreshBottomBar()
                activity.toggleSelectAllHeader()
                activity.adapter!!.notifyDataSetChanged()
            }

            else -> {
                item as DuplicateFile
                // Drops the adapter's first entry and treats the rest as SelectItem; for example,
                // five entries give four files.
                val itemList = activity.adapter!!.items.subList(1, activity.adapter!!.items.size) as List<SelectItem>
                // The group's own checked flag decides between clearing and selecting, and this
                // branch does not change that flag.
                if (item.checked) {
                    for (o in itemList) {
                        o.checked = false
                    }
                    activity.selectedItems.clear()
                } else {
                    a_2.T("event_file_selected_click", "file_type", activity.trackSource)
                    activity.selectedItems.clear()
                    // Keep the first copy, select every other one
                    itemList.forEachIndexed { i, selectItem ->
                        if (i == 0) {
                            selectItem.checked = false
                        } else {
                            selectItem.checked = true
                            activity.selectedItems.add(selectItem)
                        }
                    }
                }
                activity.refreshBottomBar()
                activity.toggleSelectAllHeader()
                activity.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
