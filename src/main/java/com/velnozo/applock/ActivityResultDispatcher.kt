/*
 * Routes the result of an activity-result launch to one of four screens, chosen by the mode fixed
 * at construction. The activity passed in must be of the type that mode casts to, or the cast
 * throws. Modes 0 and 2 check usage-stats access again after the system settings page returns, and
 * leave the screen if access is still missing. Mode 1 reloads usage data on RESULT_OK. Any other
 * mode reads the result as an ImageAnchor for a photo to delete, updates the similar-photo
 * adapter, and then refreshes the totals.
 */
package com.velnozo.applock

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.SimilarPhotoItemBinding
import com.manager.brilliant.cimini.function.appusage.MMAppUsageActivity
import com.manager.brilliant.cimini.function.flowmonitor.MMFlowSortActivity
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.similarphoto.MMSimilarPhotoActivity
import com.manager.brilliant.cimini.function.similarphoto.adapter.ImageAnchor
import kotlin.jvm.internal.p_2
import app.permission.MediaFetcher

/**
 * Each instance handles one mode, so a separate dispatcher is needed for each launcher.
 */
class ActivityResultDispatcher(
    val activity: FragmentActivity,
    val mode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(res: Any?) {
        when (mode) {
            0 -> {
                res as ActivityResult
                val act = activity as SelectLockAppsActivity
                // 刚从系统使用情况权限页返回，再检查一次权限
                if (!MediaFetcher.hasUsageStatsPermission(act)) {
                    // The main screen is started only when p_2.Q(act) returns true, but finish
                    // runs either way once access is missing.
                    if (p_2.Q(act)) {
                        MMMainActivity.start(act, false)
                    }
                    // 确保没权限就退出
                    act.finish()
                }
            }

            1 -> {
                res as ActivityResult
                // Any other result code leaves the loaded data as it is.
                if (res.resultCode == Activity.RESULT_OK) {
                    val act = activity as MMAppUsageActivity
                    act.viewModel.loadData(act)
                }
            }

            2 -> {
                res as ActivityResult
                val act = activity as MMFlowSortActivity
                // Unlike mode 0, this uses the screen's own static check and leaves through
                // onBackPressed instead of finish.
                if (!MMFlowSortActivity.hasUsageStatsPermission()) {
                    act.onBackPressed()
                }
            }

            else -> {
                // A null result ends the callback with the list untouched.
                val anchor = res as ImageAnchor? ?: return
                val act = activity as MMSimilarPhotoActivity
                var groupPosition = anchor.groupIndex
                val childPosition = anchor.childIndex
                // The photo is read before any removal, so its info and isBest flag are still
                // available after it leaves the list.
                val photo = act.adapter.groups[groupPosition].photos[childPosition]
                val viewModel = act.viewModel
                // The same one-item list is passed to the view model's delete and then to
                // launchToResult.
                viewModel.deleteSelected(act, arrayListOf(photo.info))
                act.launchToResult(arrayListOf(photo.info))
                val adapter = act.adapter
                // A size of 1 means the deleted photo was the last in its group, so the whole
                // group row goes. For example, groups sized [1,3] with groupPosition 0 leave [3],
                // and notifyItemRangeChanged(0, 1) rebinds the one remaining row.
                if (adapter.groups[groupPosition].photos.size == 1) {
                    // 组内只剩这一张，整组移除
                    if (groupPosition < adapter.groups.size) {
                        adapter.groups.removeAt(groupPosition)
                        groupPosition += 0
                        adapter.notifyItemRemoved(groupPosition)
                        if (adapter.groups.size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        // Rows from groupPosition to the end are rebound so their positions follow
                        // the shifted list. With no groups left, the count is 0.
                        adapter.notifyItemRangeChanged(groupPosition, adapter.groups.size - groupPosition)
                    }
                } else {
                    val childAdapter = adapter.getChildAdapter(groupPosition)
                    val group = adapter.groups[groupPosition]
                    group.photos.removeAt(childPosition)
                    val wasSelected = photo.isBest
                    val photos = group.photos
                    // p_2.z is called on the remaining photos only when the removed photo had
                    // isBest set.
                    if (wasSelected) {
                        p_2.z(photos)
                    }
                    childAdapter?.notifyItemRemoved(childPosition)
                    childAdapter?.notifyItemRangeChanged(childPosition, photos.size - childPosition)
                    // Only a group row that is currently laid out has a holder. Otherwise this is
                    // null and the in-place update below is skipped.
                    val holder = adapter.recyclerView.findViewHolderForLayoutPosition(groupPosition)
                    val itemView = holder?.itemView
                    val itemBinding = if (itemView != null) {
                        DataBindingUtil.getBinding<SimilarPhotoItemBinding>(itemView)
                    } else {
                        null
                    }
                    if (itemBinding != null) {
                        // The count text and checked state are patched on the existing binding
                        // instead of rebinding the group row.
                        itemBinding.tvCount.text = photos.size.toString()
                        itemBinding.setHasChecked(group.hasCheckedPhoto())
                    }
                }
                // Both branches end by recomputing the total size from the updated groups and
                // refreshing the clean button.
                act.calcTotalSize(adapter.groups)
                act.updateCleanButton()
            }
        }
    }
}
