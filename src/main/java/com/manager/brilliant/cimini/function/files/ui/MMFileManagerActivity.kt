/*
 * Lists one category of files (images, videos, screenshots, downloads, large files, APKs,
 * documents or audio), picked by fileType, and lets the user tick items while showing how many are
 * chosen and their total size. onCreate uses fileType to choose a three-column grid or a plain
 * list, the matching FileDataProvider LiveData to observe and the load call to start. It also
 * inflates one of two header layouts from a view stub. The companion updateUI groups loaded media
 * into mediaGroups by their first folder and rebuilds the header tabs. Selection lives in three
 * places kept in step: each SelectItem.checked, selectedItems and selectAll, synced by onResume
 * and setSelectAll and shown by updateSelectionUi.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import files.adapter.FunctionItemAdapter as FileGridItemDelegate
import files.adapter.SelectItemAdapter as FileListItemDelegate
import app.config.Caches
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import t3.AppLocator
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.FileSelectionListener
import com.manager.brilliant.cimini.function.dialog.BottomDialog
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider
import com.manager.brilliant.cimini.function.files.core.extensions.config
import com.manager.brilliant.cimini.function.files.core.models.Medium
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import com.manager.brilliant.cimini.function.files.ui.util.FileDeleteUtils
import com.manager.brilliant.cimini.function.widget.MediumBoldTextView
import app.binding.DetailPageBaseBinding
import app.binding.TabToolbarBinding as ViewFmHeaderStyleFirstLayoutBinding
import app.binding.TabsHeaderBinding as ViewFmHeaderStyleSecondLayoutBinding
import helpers.ensureBackgroundThread
import kotlin.properties.Delegates
import tabs.MediaTabSelectedListener
import tasks.DeferredRunnable
import app.tracker.CollectionsHelper
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt

class MMFileManagerActivity : BaseTaskActivity() {
    /**
     * Set in onCreate from the "id" extra, or -1 when the extra is absent; the notNull delegate
     * throws if it is read before that.
     */
    var id: Int by Delegates.notNull()
    lateinit var binding: DetailPageBaseBinding
    /**
     * Null until ensureHeaderInflated runs; afterwards it holds one of the two header binding
     * types, which the getters below switch on.
     */
    var headerBinding: ViewDataBinding? = null
    var source: String? = ""
    // kind of files shown on this page
    var fileType: FunctionType =
            FunctionType.FILE_MANAGER_IMAGE
    /**
     * Created in onCreate; other methods cast its items to List<SelectItem>, so only SelectItem
     * entries may be placed in it.
     */
    var adapter: MultiTypeAdapter? = null
    lateinit var fileDataProvider: FileDataProvider
    /**
     * Filled only by updateUI: one entry per first-level folder, plus the "_al0_al_" key that
     * holds every medium of the last load.
     */
    val mediaGroups = ConcurrentHashMap<String, ArrayList<Medium>>()
    @JvmField
    val selectedItems = ArrayList<SelectItem>()
    lateinit var context: Context
    @JvmField
    var selectAll: Boolean = false
    /**
     * Created at most once, by updateUI when the first empty list arrives, and kept so later empty
     * lists do not open a second dialog.
     */
    var loadingDialog: BottomDialog? = null

    /**
     * Inflates the header once and then applies the current selectAll state. APK, large-file and
     * audio pages get the h2 layout and all other types get h1. Later calls return at once because
     * headerBinding is set, and the method also returns when the proxy no longer holds a ViewStub.
     */
    fun ensureHeaderInflated() {
        if (headerBinding != null) return
        val viewStub = binding.stubProxy.viewStub ?: return
        viewStub.layoutResource = when (fileType) {
            FunctionType.FILE_MANAGER_APK,
            FunctionType.FILE_MANAGER_LARGE,
            FunctionType.FILE_MANAGER_AUDIO -> R.layout.h2
            else -> R.layout.h1
        }
        headerBinding = DataBindingUtil.bind(viewStub.inflate())
        updateHeader(selectAll)
    }

    /**
     * The parameter carries the select-all state, since every caller passes selectAll. Either
     * header style receives it along with a flag that is false only on image and video pages. The
     * bottom button text switches between two strings. With no header inflated, only the button
     * text changes.
     */
    fun updateHeader(darkMode: Boolean) {
        when (val header = headerBinding) {
            is ViewFmHeaderStyleFirstLayoutBinding -> {
                header.setDarkMode(darkMode)
                header.setSelected(fileType != FunctionType.FILE_MANAGER_IMAGE && fileType != FunctionType.FILE_MANAGER_VIDEO)
            }
            is ViewFmHeaderStyleSecondLayoutBinding -> {
                header.setLocked(darkMode)
                header.setChecked(fileType != FunctionType.FILE_MANAGER_IMAGE && fileType != FunctionType.FILE_MANAGER_VIDEO)
            }
        }
        if (darkMode) {
            binding.textB.setText(R.string.u4)
        } else {
            binding.textB.setText(R.string.u2)
        }
    }

    override fun getFunctionType(): FunctionType {
        return fileType
    }

    override fun setFunctionType(type: FunctionType) {

    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        // The cast throws if the "media_type" extra is missing or is not a FunctionType, so
        // callers must always supply it.
        fileType = intent.getSerializableExtra("media_type") as FunctionType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            // Lets content draw under a transparent status bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.a8)
        // Must be assigned before checkOTGPath, which reads context on its background thread.
        context = baseContext

        checkOTGPath()

        id = intent.getIntExtra("id", -1)
        source = intent.getStringExtra("source")

        // page shown event
        kotlin.reflect.full.a_2.T("event_file_page_show", "file_type", getTrackSource())

        binding.titleBar.setBackClick(FileManagerClickListener(this, 0))

        if (fileType == FunctionType.FILE_MANAGER_IMAGE
            || fileType == FunctionType.FILE_MANAGER_VIDEO
        ) {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.recyclerView.paddingBottom
            )
        }

        // load file data
        fileDataProvider = FileDataProvider.instance.value as FileDataProvider
        val typeAdapter = MultiTypeAdapter()
        adapter = typeAdapter
        val listener = FileSelectionListener(this, 0)
        // Image, video and screenshot pages use the grid delegate in a 3-column grid, and the
        // other five types use the list delegate in a linear list. Each case sets a title,
        // observes the provider's LiveData with this activity as lifecycle owner, then starts the
        // load.
        when (fileType) {
            FunctionType.FILE_MANAGER_IMAGE,
            FunctionType.FILE_MANAGER_VIDEO,
            FunctionType.FILE_MANAGER_SCREENSHOTS -> {
                when (fileType) {
                    FunctionType.FILE_MANAGER_VIDEO -> {
                        binding.titleBar.setTitle(R.string.wp)
                        fileDataProvider.videosLiveData.observe(this, FileManagerObserver(this, 7))
                        fileDataProvider.loadVideoFile()
                    }
                    FunctionType.FILE_MANAGER_IMAGE -> {
                        binding.titleBar.setTitle(R.string.qx)
                        fileDataProvider.photosLiveData.observe(this, FileManagerObserver(this, 6))
                        fileDataProvider.loadPhotoFile()
                    }
                    FunctionType.FILE_MANAGER_SCREENSHOTS -> {
                        // Screenshot pages hide tabs, tip and select-all, so they show a single
                        // ungrouped grid.
                        getTabLayout().visibility = View.GONE
                        val tip = getTipView()
                        tip?.visibility = View.GONE
                        getSelectAllView().visibility = View.GONE
                        kotlin.reflect.full.a_2.Q(binding.textB)
                        binding.recyclerView.setBackgroundResource(R.drawable.ia)
                        // The padding is given in dp and converted to pixels; at density 2.0 it
                        // becomes 24 px on each side and 40 px on top.
                        val density = AppLocator.getApp().resources.displayMetrics.density
                        binding.recyclerView.setPadding(
                            (density * 12.0f).roundToInt(),
                            (density * 20.0f).roundToInt(),
                            (density * 12.0f).roundToInt(),
                            0
                        )
                        binding.titleBar.setTitle(R.string.hl)
                        fileDataProvider.screenshotsLiveData.observe(this, FileManagerObserver(this, 0))
                        fileDataProvider.loadScreenshotsFIle()
                    }
                    else -> {

                    }
                }
                // Registered after the inner when, so the delegate sees the final fileType; this
                // is the same object as typeAdapter.
                adapter!!.register(SelectItem::class.java, FileGridItemDelegate(listener, fileType))
                binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            }
            FunctionType.FILE_MANAGER_DOWNLOADED,
            FunctionType.FILE_MANAGER_LARGE,
            FunctionType.FILE_MANAGER_APK,
            FunctionType.FILE_MANAGER_DOC,
            FunctionType.FILE_MANAGER_AUDIO -> {
                typeAdapter.register(SelectItem::class.java, FileListItemDelegate(listener))
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                when (fileType) {
                    FunctionType.FILE_MANAGER_DOC -> {
                        binding.titleBar.setTitle(R.string.hf)
                        fileDataProvider.documentsLiveData.observe(this, FileManagerObserver(this, 2))
                        fileDataProvider.loadDocumentFile()
                    }
                    FunctionType.FILE_MANAGER_AUDIO -> {
                        binding.titleBar.setTitle(R.string.hd)
                        fileDataProvider.audioLiveData.observe(this, FileManagerObserver(this, 1))
                        fileDataProvider.loadAudioFile()
                    }
                    FunctionType.FILE_MANAGER_LARGE -> {
                        binding.titleBar.setTitle(R.string.he)
                        fileDataProvider.bigFilesLiveData.observe(this, FileManagerObserver(this, 3))
                        fileDataProvider.loadBigDataFile()
                    }
                    FunctionType.FILE_MANAGER_APK -> {
                        getTabLayout().visibility = View.GONE
                        // show the tip until it has been dismissed once
                        if (!Caches.commonCache.getBoolean("${getTrackSource()}_tip`", false)) {
                            val tip = getTipView()
                            tip?.visibility = View.VISIBLE
                        }
                        binding.titleBar.setTitle(R.string.aa)
                        fileDataProvider.apkLiveData.observe(this, FileManagerObserver(this, 5))
                        fileDataProvider.loadApkFile()
                    }
                    FunctionType.FILE_MANAGER_DOWNLOADED -> {
                        getTabLayout().visibility = View.GONE
                        // show the tip until it has been dismissed once
                        if (!Caches.commonCache.getBoolean("${getTrackSource()}_tip`", false)) {
                            val tip = getTipView()
                            tip?.visibility = View.VISIBLE
                        }
                        binding.titleBar.setTitle(R.string.hh)
                        fileDataProvider.downloadsLiveData.observe(this, FileManagerObserver(this, 4))
                        fileDataProvider.loadDownloadFile()
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }
        // Attached only after a delegate is registered; a fileType outside both groups leaves the
        // adapter with none.
        binding.recyclerView.adapter = adapter
        // header
        ensureHeaderInflated()
        // Only the second header style has a title text, so first-style pages get no listener
        // here.
        val titleText = when (val header = headerBinding) {
            is ViewFmHeaderStyleSecondLayoutBinding -> header.titleText
            else -> null
        }
        titleText?.setOnClickListener(FileManagerClickListener(this, 1))
        // With no header, getSelectAllView returns a detached View, so this listener is then never
        // triggered.
        getSelectAllView().setOnClickListener(FileManagerClickListener(this, 2))

        binding.textB.setOnClickListener(FileManagerClickListener(this, 3))

        kotlin.reflect.full.a_2.d(binding.frameB)

        binding.frameB.setOnClickListener(FileManagerClickListener(this, 4))
    }

    /** Registers a connected OTG storage as an included folder, in the background. */
    private fun checkOTGPath() {
        ensureBackgroundThread {
            val storageDirectories = com.simplemobiletools.commons.extensions.a_2.g(context)
            if (storageDirectories != null) {
                // Picks the first storage directory whose path, without trailing slashes, differs
                // from both paths computed from context; for example, "/storage/ABCD-1234/" is
                // compared as "/storage/ABCD-1234".
                val otgPath = storageDirectories.firstOrNull { path ->
                    val rootPath = path.trimEnd('/')
                    rootPath != com.bumptech.glide.e_2.w(context) && rootPath != com.bumptech.glide.e_2.B(context)
                }

                if (otgPath != null) {
                    // These config writes happen on the background thread, not the main thread.
                    context.config.wasOTGHandled = true
                    val otgTruePath = otgPath.trimEnd('/')
                    context.config.otgRealPath = otgTruePath
                    context.config.addIncludedFolder(otgTruePath)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        kotlin.reflect.full.a_2.T("event_file_page_close", "file_type", getTrackSource())
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds selectedItems from the adapter's checked items and drops checked items whose
        // path is now empty. For example, with 5 items, 3 checked and one of those with an empty
        // path, 4 items remain, selectedItems has 2 and selectAll becomes false. An empty list
        // gives 0 == 0, so selectAll becomes true. Any exception is printed and swallowed.
        try {
            val listTemp = ArrayList<SelectItem>()
            if (adapter != null) {
                selectedItems.clear()
                for (i in (adapter!!.items as List<SelectItem>)) {
                    if (i.checked) {
                        if (i.item.path.length > 0) {
                            selectedItems.add(i)
                        } else {
                            listTemp.add(i)
                        }
                    }
                }
            }
            // drop checked items that have no path any more
            val fff = ArrayList<SelectItem>()
            fff.addAll(adapter!!.items as List<SelectItem>)
            // removeAll matches with SelectItem.equals, so only items equal to a collected
            // empty-path item are removed.
            fff.removeAll(listTemp)
            adapter!!.items = fff
            // restore the select-all state
            val result = adapter!!.items.size == selectedItems.size
            selectAll = result
            updateHeader(result)
            updateSelectionUi()
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateSelectionUi() {
        // With nothing selected, the delete area is disabled and dimmed to 0.3 alpha.
        binding.frameB.setEnabled(selectedItems.size != 0)
        if (selectedItems.size == 0) {
            binding.frameC.alpha = 0.3f
        } else {
            binding.frameC.alpha = 1f
        }
        val accline =
            binding.root.resources.getString(R.string.dz, selectedItems.size.toLong())
        if (!selectedItems.isEmpty()) {
            // Sums the byte sizes of the selected files; for example, 1000 and 2500 give 3500,
            // which FileDeleteUtils.formatSize then formats for the label.
            val size = selectedItems.sumOf { it.item.size }
            binding.textA.text =
                binding.root.resources.getString(R.string.fn) + "(" + FileDeleteUtils.formatSize(
                    size
                ) + ")"
        } else {
            binding.textA.text = binding.root.resources.getString(R.string.fn)
        }
        ensureHeaderInflated()
        val subtitleText = when (val header = headerBinding) {
            is ViewFmHeaderStyleSecondLayoutBinding -> header.subtitleText
            else -> null
        }
        // Only the second header style shows the count string, as its subtitle.
        subtitleText?.text = accline
    }

    /**
     * Sets checked on every adapter item and makes selectedItems either all items or none. Unlike
     * onResume, it does not skip items with an empty path.
     */
    fun setSelectAll(selectAll: Boolean) {
        this.selectAll = selectAll
        updateHeader(selectAll)
        val items = adapter!!.items as List<SelectItem>
        for (i in items) {
            i.checked = selectAll
        }
        if (selectAll) {
            selectedItems.clear()
            selectedItems.addAll(items)
        } else {
            selectedItems.clear()
        }
        updateSelectionUi()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Used as the event parameter and as the prefix of the tip cache key.
     */
    fun getTrackSource() = fileType.trackSource

    /**
     * Each getter inflates the header first, so screenshot, APK and download setup can call them
     * before onCreate's own ensureHeaderInflated call. The fallback is a new, detached View, so
     * callers never need a null check.
     */
    fun getSelectAllView(): View {
        ensureHeaderInflated()
        return when (val header = headerBinding) {
            is ViewFmHeaderStyleFirstLayoutBinding -> header.container
            is ViewFmHeaderStyleSecondLayoutBinding -> header._all
            else -> View(context)
        }
    }

    /** Folder tabs of the header. */
    fun getTabLayout(): TabLayout  {
        ensureHeaderInflated()
        // The fallback TabLayout is not attached to the screen, so changes made to it are not
        // visible.
        return when (val header = headerBinding) {
            is ViewFmHeaderStyleFirstLayoutBinding -> header.tabLayout
            is ViewFmHeaderStyleSecondLayoutBinding -> header.tabs
            else -> TabLayout(context)
        }
    }

    /** Tip layout, only present in the second header style. */
    fun getTipView(): ConstraintLayout? {
        ensureHeaderInflated()
        // Returns null for the first header style, which is why callers use a safe call.
        return when (val header = headerBinding) {
            is ViewFmHeaderStyleSecondLayoutBinding -> header.contentLayout
            else -> null
        }
    }

    companion object {
        /** Groups the media by folder and rebuilds the folder tabs. */
        @JvmStatic
        fun updateUI(activity: MMFileManagerActivity, list: List<Medium>) {
            // The dialog appears only for an empty list when no dialog has been created yet.
            if (list.isEmpty() && activity.loadingDialog == null) {
                activity.loadingDialog = BottomDialog(activity)
                activity.loadingDialog!!.setBottomClickListener(FileManagerClickListener(activity, 5))
                activity.loadingDialog!!.showDialog()
            }
            (activity.binding.includedLayout.emptyLayout as LinearLayout).visibility = if (list.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val mediaGroups = activity.mediaGroups
            // Cleared first, so each call replaces the earlier grouping rather than adding to it.
            mediaGroups.clear()
            // group holding all media
            mediaGroups["_al0_al_"] = ArrayList(list)
            for (media in list) {
                val parentPath = media.parentPath
                // Removes every occurrence of the string from com.bumptech.glide.e_2.w(context).
                // For example, if that string is "/storage/emulated/0", the parent path
                // "/storage/emulated/0/DCIM/Camera" becomes "/DCIM/Camera". A parent path equal to
                // the string leaves an empty key, which falls back to string qj.
                val keystring = parentPath.replace(com.bumptech.glide.e_2.w(activity.context), "")
                var key: String
                if (TextUtils.isEmpty(keystring)) {
                    key = activity.context.getString(R.string.qj)
                } else {
                    // Drops the leading slash and keeps only the first segment, so "/DCIM/Camera"
                    // becomes "DCIM".
                    key = keystring.substring(1)
                    if (key.contains("/")) {
                        key = key.substring(0, key.indexOf("/"))
                    }
                }
                if (mediaGroups.containsKey(key)) {
                    mediaGroups[key]!!.add(media)
                } else {
                    mediaGroups[key] = arrayListOf(media)
                }
            }
            // Clears the old tabs before adding new ones, so repeated loads do not stack tab sets.
            activity.getTabLayout().removeAllTabs()
            activity.getTabLayout().addOnTabSelectedListener(MediaTabSelectedListener(activity, 1))
            if (mediaGroups.isEmpty()) {
                val tab = activity.getTabLayout().newTab()
                tab.setCustomView(R.layout.item_fm_tab)
                tab.tag = "_al0_al_"
                val tvName =
                    tab.customView!!.findViewById<MediumBoldTextView>(R.id.a1y)!!
                val tvCount =
                    tab.customView!!.findViewById<MediumBoldTextView>(R.id.yt)!!
                tvName.isAllSelected = true
                tvName.postInvalidate()
                tvName.text = activity.getString(R.string.ti)
                tvCount.visibility = View.GONE
                mediaGroups["_al0_al_"] = ArrayList()
                activity.getTabLayout().addTab(tab, activity.getTabLayout().tabCount == 0)
            } else {
                // tab for all media
                var allSize: Long = 0
                // Adds up the sizes of all media for the all-media tab.
                val mediumfiles = mediaGroups["_al0_al_"]!!
                for (item in mediumfiles) {
                    allSize += item.size
                }
                val tab = activity.getTabLayout().newTab()
                tab.setCustomView(R.layout.item_fm_tab)
                val itemView = tab.customView!!
                itemView.findViewById<MediumBoldTextView>(R.id.a1y)!!.text = activity.getString(R.string.ti)
                if (allSize != 0L) {
                    tab.customView!!.findViewById<MediumBoldTextView>(R.id.yt)!!.text =
                        CollectionsHelper.formatBytes(allSize)
                    tab.customView!!.findViewById<MediumBoldTextView>(R.id.yt)!!.visibility =
                        View.GONE
                } else {
                    tab.customView!!.findViewById<MediumBoldTextView>(R.id.yt)!!.visibility =
                        View.GONE
                }
                val tvName =
                    tab.customView!!.findViewById<MediumBoldTextView>(R.id.a1y)!!
                tvName.isAllSelected = true
                tvName.postInvalidate()
                tab.tag = "_al0_al_"
                // The second argument is true only while the layout has no tabs, so the first tab
                // added, the all-media tab, is selected.
                activity.getTabLayout().addTab(tab, activity.getTabLayout().tabCount == 0)
                // one tab per folder
                for ((key, mediums) in mediaGroups) {
                    // Skips the all-media key, which already has its own tab; folder tabs follow
                    // ConcurrentHashMap iteration order, which is neither insertion order nor
                    // alphabetical.
                    if (key != "_al0_al_") {
                        var groupSize: Long = 0
                        for (item in mediums) {
                            groupSize += item.size
                        }
                        val tab = activity.getTabLayout().newTab()
                        tab.setCustomView(R.layout.item_fm_tab)
                        tab.customView!!
                            .findViewById<MediumBoldTextView>(R.id.a1y)!!.text =
                            key
                        if (groupSize != 0L) {
                            tab.customView!!.findViewById<MediumBoldTextView>(R.id.yt)!!.text =
                                CollectionsHelper.formatBytes(groupSize)
                            tab.customView!!.findViewById<MediumBoldTextView>(R.id.yt)!!.visibility =
                                View.GONE
                        } else {
                            tab.customView!!.findViewById<MediumBoldTextView>(R.id.yt)!!.visibility =
                                View.GONE
                        }
                        // The tag stores the mediaGroups key of this folder tab.
                        tab.tag = key
                        activity.getTabLayout().addTab(tab, activity.getTabLayout().tabCount == 0)
                    }
                }
            }
            // Runs DeferredRunnable 100 ms later, after the tabs above have been added.
            activity.getTabLayout().postDelayed(DeferredRunnable(activity, 26), 100)
        }
    }

}
