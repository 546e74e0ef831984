/*
 * Shows the rows of one duplicate group and lets the user pick files to delete. The first list row
 * is a DuplicateFile header and the remaining rows are SelectItem entries. A required "file_md5"
 * extra is read into fileMd5. Data comes from the shared FileDataProvider's duplicates LiveData
 * through WhatsAppCleanObserver. Row clicks go through DuplicateItemClickListener, and the bottom
 * button goes through DuplicatePreClickListener. selectedItems holds the selection:
 * refreshBottomBar totals it, and deleteFiles removes those files before opening the result
 * screen.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.clean.whatsapp.WhatsAppCleanObserver
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import com.manager.brilliant.cimini.function.files.ui.util.FileDeleteUtils
import app.tracker.CollectionsHelper
import app.binding.ListPageBaseBinding
import files.adapter.DuplicateSelectAdapter as DuplicateFileDelegate
import delegates.SelectItemDelegate
import kotlin.reflect.full.a_2
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class MMFileManagerDuplicatePreActivity() : BaseTaskActivity() {
    var binding: ListPageBaseBinding? = null
    @JvmField var fileMd5: String? = null
    @JvmField var adapter: MultiTypeAdapter? = null
    /**
     * This is the selection list that both the bottom bar and the deletion read, so it must stay
     * in step with the rows' checked flags.
     */
    @JvmField val selectedItems: ArrayList<SelectItem> = ArrayList()
    @JvmField val trackSource: String = FunctionType.FILE_MANAGER_DUPLICATE.trackSource

    fun onBackClick() {
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getFunctionType(): FunctionType = FunctionType.FILE_MANAGER_DUPLICATE

    override fun setFunctionType(type: FunctionType) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        binding = DataBindingUtil.setContentView(this, R.layout.a6)
        binding!!.titleBar.setTitle(R.string.g7)
        binding!!.titleBar.setBackClick {
            finish()
        }
        // The !! makes onCreate throw when the extra is missing.
        fileMd5 = intent.getStringExtra("file_md5")!!
        // The bottom button starts disabled until refreshBottomBar sees a non-empty selection.
        binding!!.contentLayout.isEnabled = false
        val onSelect = { _: SelectItem?, _: Boolean? -> refreshBottomBar() }
        val itemClickListener = { _: SelectItem?, _: Int? -> toggleSelectAllHeader() }

        val fileDataProvider = FileDataProvider.instance.value as FileDataProvider
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        fileDataProvider.duplicatesLiveData.observe(this, WhatsAppCleanObserver(this, 2))

        adapter = MultiTypeAdapter()
        // Each row type gets its own listener code: 0 for file rows and 1 for the header.
        adapter!!.register(SelectItem::class.java, SelectItemDelegate(DuplicateItemClickListener(this, 0)))
        adapter!!.register(DuplicateFile::class.java, DuplicateFileDelegate(DuplicateItemClickListener(this, 1)))
        val linearLayoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.setLayoutManager(linearLayoutManager)
        binding!!.recyclerView.setAdapter(adapter)
        a_2.d(binding!!.contentLayout)
        binding!!.contentLayout.setOnClickListener(DuplicatePreClickListener(this, 1))
    }

    // The first adapter item is the group header; the rest are its files.
    fun toggleSelectAllHeader() {
        // This needs at least one file row; with only the header, subItems[0] throws.
        val subItems = adapter!!.items.subList(1, adapter!!.items.size) as List<SelectItem>
        // If the first file is checked, the header is cleared. Otherwise the header is checked
        // only when every other file is checked. For example, with 4 files, an unchecked first
        // file and 3 checked others, count + 1 == 4 is true.
        if (subItems[0].checked) {
            (adapter!!.items[0] as DuplicateFile).checked = false
        } else {
            var count = 0
            for (item in subItems) {
                if (item.checked) count++
            }
            (adapter!!.items[0] as DuplicateFile).checked = count + 1 == subItems.size
        }
    }

    fun refreshBottomBar() {
        val selectedList = selectedItems
        // With an empty selection, the button is disabled and the container is dimmed to 0.3
        // alpha.
        binding!!.contentLayout.setEnabled(selectedList.size != 0)
        if (selectedList.size == 0) {
            binding!!.container.alpha = 0.3.toFloat()
        } else {
            binding!!.container.alpha = 1F
        }
        if (selectedList.size == 0) {
            // R.string.cn is formatted with the total size: "0KB" for an empty selection,
            // otherwise the formatted byte sum.
            if (binding!!.emptyText != null) binding!!.emptyText!!.text =
                getResources().getString(R.string.cn, "0KB")
        } else {
            var totalSize: Long = 0
            for (item in selectedList) {
                // Every selected entry must hold a file item, or the !! throws.
                totalSize += item.item!!.size
            }
            if (binding!!.emptyText != null) binding!!.emptyText!!.text =
                getResources().getString(R.string.cn, CollectionsHelper.formatBytes(totalSize))
        }
    }

    fun deleteFiles() {
        // Files are deleted first. The summary is then built from the same list and passed with
        // R.string.fo to the result screen, whose trailing lambda finishes this activity when it
        // is called.
        FileDeleteUtils.deleteFiles(selectedItems)
        CleanResultLauncher.launchWithoutStep(
            this,
            getFunctionType(),
            CleanResultInfo(FileDeleteUtils.buildSelectionSummary(this, selectedItems), R.string.fo),
            isFromRecall,
            isFromRecommend
        ) { finish() }
    }
}
