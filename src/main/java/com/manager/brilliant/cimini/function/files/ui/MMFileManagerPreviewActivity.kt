/*
 * Pages through media files of the type given by the "media_type" extra and lets the user mark
 * pages and delete the marked files. Items come from the shared FileManagerDataProvider's
 * mediaLiveData through PreviewListObserver, which also receives the requested start position.
 * Page changes reach onPageSelected through PreviewPageChangeListener. The checked flag on each
 * SelectItem in the pager adapter holds the selection: updateSelectionInfo totals these flags for
 * the header, and deleteSelected deletes exactly those files.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.files.core.control.FileManagerDataProvider
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import com.manager.brilliant.cimini.function.files.ui.util.FileDeleteUtils
import app.tracker.CollectionsHelper
import app.binding.FileViewerBindingBase
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class MMFileManagerPreviewActivity : BaseTaskActivity() {
    @JvmField var binding: FileViewerBindingBase? = null
    @JvmField var currentPosition = 0
    @JvmField var pagerAdapter: FilePreviewAdapter? = null
    /**
     * This image default applies only until readIntentExtras replaces it.
     */
    @JvmField var mediaType: FunctionType = FunctionType.FILE_MANAGER_IMAGE

    init {
        ArrayList<SelectItem>()
    }

    fun onBackClick() {
        finish()
    }

    override fun getFunctionType(): FunctionType = mediaType

    override fun setFunctionType(functionType: FunctionType) { }

    override fun readIntentExtras() {
        super.readIntentExtras()
        val extra = intent.getSerializableExtra("media_type")
        // The cast throws when the extra is missing or isn't a FunctionType.
        mediaType = extra as FunctionType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (getWindow() != null) {
            getWindow().decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            getWindow().statusBarColor = Color.TRANSPARENT
        }

        binding = DataBindingUtil.setContentView<FileViewerBindingBase>(this, R.layout.a9)
        
        // Lấy source và position từ intent
        val source = getIntent().getStringExtra("source")
        // startPosition defaults to -1 when the extra is absent and is passed to
        // PreviewListObserver.
        val startPosition = getIntent().getIntExtra("position", -1)
        val categoryId = getIntent().getIntExtra("id", -1)

        // The adapter is built with the media type already read from the intent.
        pagerAdapter = FilePreviewAdapter(mediaType)
        binding!!.pager.setAdapter(pagerAdapter)
        binding!!.pager.addOnPageChangeListener(PreviewPageChangeListener(this))

        // Lắng nghe data với startPosition
        (FileManagerDataProvider.instance.value as FileManagerDataProvider).mediaLiveData.observe(this, PreviewListObserver(this, startPosition))

        binding!!.backButton.setOnClickListener(View.OnClickListener { finish() })

        // The icon and the delete button share PreviewClickListener, with codes 1 and 2.
        binding!!.icon.setOnClickListener(PreviewClickListener(this, 1))
        binding!!.deleteButton.setOnClickListener(PreviewClickListener(this, 2))

        binding!!.shareButton.setOnClickListener(View.OnClickListener {
        })
    }

    fun onPageSelected(position: Int) {
        // The counter is 1-based: position 0 of 12 items reads "1/12".
        binding!!.currentPosition.setText((position + 1).toString() + "/" + pagerAdapter!!.getCount())
        
        val selected = pagerAdapter!!.items!!.get(position)
        // The expanded state of the binding follows whether the current page's item is checked.
        binding!!.setExpanded(selected!!.checked)
        
        updateSelectionInfo()
    }

    /**
     * Recounts the whole list on every call, so the totals are right however the flags changed.
     * For example, two checked files of 1 MB and 3 MB give a count of 2 and a formatted size of
     * their 4 MB sum.
     */
    fun updateSelectionInfo() {
        val items = pagerAdapter!!.items
        var selectedCount = 0
        var selectedSize: Long = 0
        for (item in items!!) {
            if (item!!.checked) {
                selectedCount++
                selectedSize += item.item!!.size
            }
        }
        binding!!.selectedCount.setText(selectedCount.toString())
        binding!!.selectAllText.setText(getString(R.string.hi))
        binding!!.sizeText.setText(CollectionsHelper.formatBytes(selectedSize))
    }
    
    override fun onResume() {
        super.onResume()
    }

    fun deleteSelected() {
        val selectedItems = java.util.ArrayList<SelectItem?>()
        val allPaths = java.util.ArrayList<String?>()
        // Every item must hold a file, or the !! throws. Only checked items are added for
        // deletion.
        for (item in pagerAdapter!!.items!!) {
            allPaths.add(item!!.item!!.path)
            if (item.checked) {
                selectedItems.add(item)
            }
        }
        
        // The casts drop the nullable element type. The list holds no nulls because only items
        // that passed the !! were added.
        FileDeleteUtils.deleteFiles(selectedItems as List<SelectItem>)
        val cleared = FileDeleteUtils.buildSelectionSummary(this@MMFileManagerPreviewActivity, selectedItems as List<SelectItem>)
        
        // The result screen receives the same media type used for tracking. Its trailing lambda
        // finishes this activity when it is called.
        CleanResultLauncher.launchWithoutStep(
            this@MMFileManagerPreviewActivity,
            mediaType,
            CleanResultInfo(cleared, R.string.fo),
            isFromRecall,
            isFromRecommend
        ) { finish() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private val TAG = MMFileManagerPreviewActivity::class.simpleName
    }

}
