package com.manager.brilliant.cimini.function.similarphoto

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.velnozo.applock.ActivityResultHandler
import com.ralrobex.similarphoto.SimilarPhotoMgr
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.dialog.BottomDialog
import com.manager.brilliant.cimini.function.similarphoto.adapter.GroupPhotoEntity
import com.manager.brilliant.cimini.function.similarphoto.adapter.SimilarParentAdapter
import com.manager.brilliant.cimini.function.util.CommonUtils
import app.binding.ListPageBinding2
import app.image.model.ImageInfo
import kotlin.reflect.full.T
import kotlin.reflect.full.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MMSimilarPhotoActivity : BaseTaskActivity() {

    override val functionType: FunctionType
        get() = FunctionType.SIMILAR_PHOTO

    lateinit var binding: ListPageBinding2
    val viewModel: SimilarPhotoViewModel by viewModels()
    var loadingDialog: BottomDialog? = null

    val adapter = SimilarParentAdapter()

    companion object {
        val trackSource = FunctionType.SIMILAR_PHOTO.getTrackSource()
    }

    override fun onFunctionTypeSelected(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws the layout under a transparent status bar with dark icons, so the page's own
        // header shows behind the icons.
        window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        binding = ListPageBinding2.inflate(layoutInflater)

        setContentView(binding.root)

        binding.list.adapter = adapter
        (binding.list.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        adapter.selectChangeListener.setValue(ActivityHolder(this))
        adapter.imageClickLauncher.setValue(
            registerForActivityResult(DetailResultContract(this), ActivityResultHandler(this, 3))
        )

        adapter
            .also { adapter ->
                val recycler = adapter.recyclerView
                // The empty view is installed only when the adapter already knows its
                // RecyclerView; setting binding.list.adapter just above should have attached it.
                if (recycler != null) {
                    val empty = LayoutInflater.from(recycler.context)
                        .inflate(R.layout.d8, recycler, false)
                    var empty4 = empty

                    var origSize = adapter.itemCount
                    // itemsChanged is true only when the wrapper FrameLayout is created here;
                    // reusing an existing wrapper needs no list refresh.
                    val itemsChanged = if (adapter.emptyLayout == null) {
                        adapter.emptyLayout = FrameLayout(empty.context)
                        empty4.layoutParams?.let {
                            // The wrapper takes the inflated view's width and height, or fills the
                            // parent when the inflated view has no layout params.
                            adapter.emptyLayout!!.layoutParams =
                                ViewGroup.LayoutParams(it.width, it.height)
                        } ?: let {
                            adapter.emptyLayout!!.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                        true
                    } else {
                        // An existing wrapper keeps its params object and only takes the new width
                        // and height.
                        empty4.layoutParams?.let { params ->
                            val oldParams = adapter.emptyLayout!!.layoutParams
                            oldParams.width = params.width
                            oldParams.height = params.height
                            adapter.emptyLayout!!.layoutParams = oldParams
                        }
                        false
                    }
                    // Clearing first keeps exactly one empty view inside the wrapper.
                    adapter.emptyLayout!!.removeAllViews()
                    adapter.emptyLayout!!.addView(empty4)

                    // 启用空布局
                    adapter.emptyAttached = true

                    // 新建空布局时刷新列表
                    if (itemsChanged && adapter.hasItems()) {
                        // A larger count means the empty row appeared at position 0, so a single
                        // insert is enough; any other change refreshes the whole list.
                        if (adapter.itemCount > origSize) {
                            adapter.notifyItemInserted(0)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }


        binding.titleBar.setBackClick(SimilarPhotoClickHandler(this, 0))
        binding.titleBar.setTitle(R.string.u0)

        binding.tvClean.d()
        binding.tvClean.setOnClickListener(SimilarPhotoClickHandler(this, 1))

        binding.actionText.setOnClickListener(SimilarPhotoClickHandler(this, 2))

        updateCleanButton()

        // Every new group list also recomputes the summary and the clean button.
        viewModel.photoGroups.observe(this) { newData ->
            adapter.setData(newData)
            calcTotalSize(newData)
            updateCleanButton()
        }

        viewModel.emptyState.observe(this) {
            // The loadingDialog check stops repeated true values from stacking dialogs.
            if (it == true && loadingDialog == null) {
                loadingDialog = BottomDialog(this).apply {
                    setBottomClickListener(SimilarPhotoClickHandler(this@MMSimilarPhotoActivity, 3))
                }.also { it.showDialog() }
            }
        }


        // The view model is registered before the scan starts, so no scan callback arrives before
        // it is listening.
        SimilarPhotoMgr.sInstance.listeners.add(viewModel)
        SimilarPhotoMgr.sInstance.startScan(applicationContext)


        T("event_file_page_show", "file_type", trackSource)
    }

    fun calcTotalSize(
        source: List<GroupPhotoEntity>,
    ) {
        // Sums run off the main thread, but the text is set on Main because views must be touched
        // there.
        lifecycleScope.launch(Dispatchers.IO) {
            val total = source.sumOf { it.photos.size }
            // Example: groups with photos of 2 MB + 3 MB and 1 MB give totalSize 6 MB and total 3.
            val totalSize = source.flatMap { it.photos }.sumOf { it.info.size }
            val formattedFileSize =
                CommonUtils.formatBinarySize(totalSize, false)

            withContext(Dispatchers.Main) {
                binding.messageText.text = getString(R.string.u3, total, formattedFileSize)
            }
        }

    }

    fun updateCleanButton() {
        // The button is enabled and fully opaque only while some group has a checked photo;
        // otherwise it is dimmed to 0.6.
        val groupResult = adapter.groups.any { it.hasCheckedPhoto() }
        binding.tvClean.isEnabled = groupResult
        binding.tvClean.alpha = if (groupResult) 1f else 0.6f

        if (groupResult) {
            binding.actionText.setText(R.string.u4)
        } else {
            binding.actionText.setText(R.string.u2)
        }

        // The tag holds the same flag as the button state, so the action text carries whether
        // anything is selected.
        binding.actionText.tag = groupResult
    }

    fun launchToResult(trashItems: ArrayList<ImageInfo>) {
        val totalSize = trashItems.sumOf { it.size }
        val formattedFileSize =
            CommonUtils.decimalSizeParts(totalSize, false).let { split ->
                "${split[0]} ${split[1]}"
            }

        val string = getString(R.string.hk, trashItems.size, formattedFileSize)
        CleanResultLauncher.launch(
            this,
            functionType,
            CleanResultInfo(string, R.string.fo),
            isFromRecall,
            isFromRecommend
        ) {
            // The page closes once the result screen has been launched.
            finish()
        }
    }
}
