/*
 * Screen that lists groups of duplicate files in a two-column grid and lets the user select and
 * delete them. Group data comes from the shared FileDataProvider's duplicatesLiveData, which the
 * activity observes before it starts a duplicate scan. Selection state lives in selectedGroups and
 * selectedItems, and onResume rebuilds it for pendingFile, if set, from its mediums' checked
 * flags. updateSummary turns that state into the enabled bottom bar, the icon alpha and the total
 * size. deleteFiles passes the selected groups to FileDeleteUtils and opens the clean result
 * screen.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import files.adapter.DuplicateFileAdapter as DuplicateFileItemBinder
import app.callbacks.ClickDispatcher
import com.drakeet.multitype.MultiTypeAdapter
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.FileSelectionListener
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.clean.whatsapp.WhatsAppCleanObserver
import com.manager.brilliant.cimini.function.dialog.BottomDialog
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import com.manager.brilliant.cimini.function.files.ui.util.FileDeleteUtils
import databinding.ActivityDuplicateFileBinding
import logging.DebugLog
import app.tracker.CollectionsHelper
import t3.AppLocator
import u5.PrefFactory
import kotlin.reflect.full.a_2

class MMFileManagerDuplicateFileActivity : BaseTaskActivity() {
    lateinit var binding: ActivityDuplicateFileBinding
    private lateinit var fileDataProvider: FileDataProvider

    @JvmField var adapter: MultiTypeAdapter? = null
    /**
     * After each onResume reconciliation, a group is in this list only if at least one of its
     * mediums is checked.
     */
    @JvmField val selectedGroups = mutableListOf<DuplicateFile>()
    @JvmField val selectedItems = mutableListOf<SelectItem>()

    /**
     * When this is non-null at onResume, only this group's selection is recomputed, and then it is
     * cleared.
     */
    @JvmField var pendingFile: DuplicateFile? = null
    /**
     * Only read in onCreate to set the binding's checked state.
     */
    var hasPendingChanges = false

    companion object {
        const val DEFAULT_CODE = 0
    }
    override fun getFunctionType(): FunctionType {
        return FunctionType.FILE_MANAGER_DUPLICATE
    }

    override fun setFunctionType(type: FunctionType) {}

    @JvmField var dialog: BottomDialog? = null

    val trackSource = FunctionType.FILE_MANAGER_DUPLICATE.trackSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent status bar with content laid out beneath it and dark status icons for a
        // light background.
        window?.run {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.a5)
        binding.titleBar.setTitle(R.string.g7)
        // Starts disabled because nothing is selected yet; updateSummary enables it later.
        binding.layoutBottom.isEnabled = false

        val application = AppLocator.getContext()
        val preferences = PrefFactory.getInstance(application).getStore("library_app")
        // The guide shows until the "is_prompt_dupliate_file" flag in the "library_app" store
        // turns true.
        if (!preferences.getBoolean("is_prompt_dupliate_file", false)) {
            binding.guide.visibility = View.VISIBLE
        } else {
            binding.guide.visibility = View.GONE
        }

        binding.guideButton.setOnClickListener(
            ClickDispatcher(3, preferences, this))

        binding.titleBar.setBackClick(DuplicateFileClickListener(this, 0))
        binding.imgClick.setOnClickListener(DuplicateFileClickListener(this, 1))
        a_2.d(binding.layoutBottom)
        adapter = MultiTypeAdapter().apply {
            register(DuplicateFile::class.java, DuplicateFileItemBinder(FileSelectionListener(this@MMFileManagerDuplicateFileActivity, 1)))
        }
        binding.listDuplicatedFiles.layoutManager = GridLayoutManager(this, 2)
        binding.listDuplicatedFiles.adapter = adapter
        binding.setChecked(hasPendingChanges)

        // The observer is attached before loadDuplicateMd5Medias is called, so results of this
        // scan reach the screen.
        fileDataProvider = (FileDataProvider.instance.value as FileDataProvider).apply {
            duplicatesLiveData.observe(this@MMFileManagerDuplicateFileActivity, WhatsAppCleanObserver(this@MMFileManagerDuplicateFileActivity, 1))
            loadDuplicateMd5Medias()
        }
        binding.layoutBottom.setOnClickListener(DuplicateFileClickListener(this, 2))

        a_2.T("event_file_page_show", "file_type", trackSource)

    }

    override fun onDestroy() {
        super.onDestroy()
        fileDataProvider.loadDuplicateMd5Medias()

        // Paired with the "event_file_page_show" event from onCreate, with the same file_type
        // value.
        a_2.T("event_file_page_close", "file_type", trackSource)

    }

    override fun onResume() {
        super.onResume()

        pendingFile?.let { file ->
            try {
                // Removing the group and each medium first, then adding back only the checked
                // ones, keeps both lists free of duplicates. For a group of three mediums with one
                // checked, selectedItems gains one entry and the group is marked checked and
                // re-added.
                selectedGroups.remove(file)
                DebugLog.log()
                var isSelected = false
                file.mediums.forEach { medium ->
                    selectedItems.remove(medium)
                    if (medium.checked) {
                        selectedItems.add(medium)
                        isSelected = true
                    }
                }
                file.checked = isSelected
                if (file.checked) {
                    selectedGroups.add(file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning here skips clearing pendingFile and refreshing the list and summary.
                return
            }
        }
        try {
            pendingFile = null
            adapter?.notifyDataSetChanged()
            updateSummary()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun updateSummary() {
        DebugLog.log()
        // Enablement and alpha follow only the group count, while the size text sums the item
        // list.
        val canDelete = selectedGroups.size != 0
        binding.layoutBottom.isEnabled = canDelete
        if (selectedGroups.size==0) {
            binding.deleteIcon.alpha = 0.3f
        } else {
            binding.deleteIcon.alpha = 1.0f
        }
        if (selectedGroups.size == 0) {
            // With no selected group the total reads "0KB", whatever selectedItems holds.
            val text = resources.getString(R.string.cn, "0KB")
            binding.totalSelection.text = text
        } else {
            var size = 0L
            // For items of 1048576 and 512 bytes, 1049088 is passed to formatBytes.
            selectedItems.forEach { item ->
                size += item.item.size
            }
            val text = resources.getString(R.string.cn, CollectionsHelper.formatBytes(size))
            binding.totalSelection.text = text
        }
    }

    fun deleteFiles() {
        // This is the live selectedGroups list, not a copy.
        val goDeleteFiles = selectedGroups
        FileDeleteUtils.deleteDuplicateFiles(goDeleteFiles)
        // The summary covers every medium of each selected group, not only the checked ones.
        val summary = FileDeleteUtils.buildSelectionSummary(this, goDeleteFiles.flatMap { file -> file.mediums })
        // The activity finishes from the callback after the result screen is launched.
        CleanResultLauncher.launchWithoutStep(this, FunctionType.FILE_MANAGER_DUPLICATE, CleanResultInfo(summary, R.string.fo), isFromRecall, isFromRecommend) {
            finish()
        }
    }
}
