/*
 * Shows groups of similar photos from SimilarPhotoViewModel in a SimilarParentAdapter list, with a
 * summary of photo count and total size and a clean button that follows the selection state.
 * onCreate must inflate the binding before wiring the adapter, title bar and buttons, because
 * every later step reads binding views. The view model is registered as a callback on
 * SimilarPhotoMgr and feeds photoGroups, which refill the list and the summary, and emptyState,
 * which opens a bottom dialog. launchToResult builds a summary of the trashed items and opens the
 * clean result screen.
 */
package com.manager.brilliant.cimini.function.similarphoto

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.velnozo.applock.ActivityResultDispatcher
import com.ralrobex.similarphoto.SimilarPhotoMgr
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.dialog.BottomDialog
import com.manager.brilliant.cimini.function.similarphoto.adapter.GroupPhotoEntity
import com.manager.brilliant.cimini.function.similarphoto.adapter.ImageAnchor
import com.manager.brilliant.cimini.function.similarphoto.adapter.SimilarParentAdapter
import com.manager.brilliant.cimini.function.util.AdDispatcher
import app.binding.ListPageBinding2
import app.image.model.ImageInfo
import kotlin.reflect.full.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MMSimilarPhotoActivity : BaseTaskActivity() {

    override fun getFunctionType(): FunctionType = FunctionType.SIMILAR_PHOTO

    lateinit var binding: ListPageBinding2
    val viewModel: SimilarPhotoViewModel by viewModels()
    var loadingDialog: BottomDialog? = null

    @JvmField val adapter = SimilarParentAdapter()

    companion object {
        // Sent as the file_type value of the page-show event at the end of onCreate.
        @JvmField val trackSource = FunctionType.SIMILAR_PHOTO.trackSource
    }

    override fun setFunctionType(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent status bar with the layout-fullscreen flag lets content draw behind it,
        // and the light-status-bar flag asks for dark icons.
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
        // registerForActivityResult has to run during onCreate, before the activity is started, so
        // the launcher is created here and handed to the adapter.
        adapter.imageClickLauncher.setValue(
            registerForActivityResult(DetailResultContract(this), ActivityResultDispatcher(this, 3) as ActivityResultCallback<ImageAnchor>)
        )

        adapter
            .also { adapter ->
                val recycler = adapter.recyclerViewOrNull
                // The recycler is found because binding.list.adapter was set above, so the empty
                // layout is inflated against its context.
                if (recycler != null) {
                    val empty = LayoutInflater.from(recycler.context)
                        .inflate(R.layout.d8, recycler, false)
                    var empty4 = empty

                    // BaseQuickAdapter.setEmptyView, which the first commit held inline over the adapter's private fields
                    adapter.setEmptyView(empty4)
                }
            }


        // One listener class serves every click, and the integer picks the action: 0 back, 1 clean
        // button, 2 action text, 3 dialog bottom click.
        binding.titleBar.setBackClick(SimilarPhotoClickListener(this, 0))
        binding.titleBar.setTitle(R.string.u0)

        a_2.d(binding.tvClean)
        binding.tvClean.setOnClickListener(SimilarPhotoClickListener(this, 1))

        binding.actionText.setOnClickListener(SimilarPhotoClickListener(this, 2))

        // Before data arrives the adapter has no groups, so the clean button starts disabled at
        // 0.6 alpha and the action text shows u2.
        updateCleanButton()

        viewModel.photoGroups.observe(this) { newData ->
            adapter.setList(newData)
            calcTotalSize(newData)
            updateCleanButton()
        }

        viewModel.emptyState.observe(this) {
            // The null check means a repeated true emission does not stack a second dialog on the
            // first.
            if (it == true && loadingDialog == null) {
                loadingDialog = BottomDialog(this).apply {
                    setBottomClickListener(SimilarPhotoClickListener(this@MMSimilarPhotoActivity, 3))
                }.also { it.showDialog() }
            }
        }


        // The view model is added to callbacks before watching starts, so it is already registered
        // when the manager begins working.
        SimilarPhotoMgr.sInstance.value.callbacks.add(viewModel)
        SimilarPhotoMgr.sInstance.value.startWatching(applicationContext)


        a_2.T("event_file_page_show", "file_type", trackSource)
    }

    fun calcTotalSize(
        source: List<GroupPhotoEntity>,
    ) {
        // The sums run off the main thread, but the text is set back on Main because views may
        // only be touched there; groups of 3 and 2 photos give a total of 5.
        lifecycleScope.launch(Dispatchers.IO) {
            val total = source.sumOf { it.photos.size }
            val totalSize = source.flatMap { it.photos }.sumOf { it.info.size }
            val formattedFileSize =
                AdDispatcher.formatBinarySize(totalSize, false)

            withContext(Dispatchers.Main) {
                binding.messageText.text = getString(R.string.u3, total, formattedFileSize)
            }
        }

    }

    fun updateCleanButton() {
        // The button is enabled when any one group has a checked photo, and an empty group list
        // leaves it disabled.
        val groupResult = adapter.groups.any { it.hasCheckedPhoto() }
        binding.tvClean.isEnabled = groupResult
        binding.tvClean.alpha = if (groupResult) 1f else 0.6f

        if (groupResult) {
            binding.actionText.setText(R.string.u4)
        } else {
            binding.actionText.setText(R.string.u2)
        }

        // The tag keeps the same boolean as the enabled state, so it can be read back from the
        // view.
        binding.actionText.tag = groupResult
    }

    fun launchToResult(trashItems: ArrayList<ImageInfo>) {
        val totalSize = trashItems.sumOf { it.size }
        // Unlike calcTotalSize, this joins the first two parts of decimalSizeParts with a space,
        // so parts "1.5" and "MB" become "1.5 MB".
        val formattedFileSize =
            AdDispatcher.decimalSizeParts(totalSize, false).let { split ->
                "${split[0]} ${split[1]}"
            }

        val string = getString(R.string.hk, trashItems.size, formattedFileSize)
        CleanResultLauncher.launchWithoutStep(
            this,
            functionType,
            CleanResultInfo(string, R.string.fo),
            isFromRecall,
            isFromRecommend
        ) {
            // finish runs in the launcher's callback, which closes this screen once the result
            // screen has been launched.
            finish()
        }
    }
}
