/*
 * Shows a list of launchable apps where the user picks which ones to lock, then saves the chosen
 * packages under "LockPrefs" and opens the password screen. onCreate may show an
 * AuthorityShowDialog when MediaFetcher.hasUsageStatsPermission returns false. It then builds the
 * list on an IO coroutine, marks default-locked packages and publishes the result to appList while
 * isLoading drives the loading overlay. The Compose UI draws appList through AppItem, and each
 * toggle reports whether no item is locked, which gates the confirm button. onResume can dismiss
 * the dialog and always schedules LockManager.refresh.
 */
package com.velnozo.applock

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.velnozo.applock.detail.LockDetailItem
import com.velnozo.applock.utils.FitSystemWindowSpace
import com.velnozo.applock.utils.TitleBar
import com.velnozo.applock.utils.clickAlpha
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.compose.BannerFragmentAdView
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressFragmentAds
import com.manager.brilliant.cimini.function.common.StandaloneAdLoadingView
import com.manager.brilliant.cimini.function.dialog.AuthorityShowDialog
import com.manager.brilliant.cimini.function.dialog.DismissListener
import com.manager.brilliant.cimini.function.main.MMMainActivity
import kotlin.jvm.internal.p_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lock.LockManager
import app.permission.MediaFetcher

class SelectLockAppsActivity : FragmentActivity() {

    /**
     * Snapshot state list read by the row loop in setContent. It is filled once on the main thread
     * after loading, and AppItem clears and refills it on every toggle so that readers recompose.
     */
    val appList = mutableStateListOf<LockDetailItem>()
    /**
     * Set to true before loading starts and back to false on the main thread together with the
     * list update. It is passed to StandaloneAdLoadingView as its visibleState.
     */
    val isLoading = mutableStateOf(false)

    /**
     * Keeps the permission dialog so onCreate does not stack a second one and onResume can dismiss
     * it.
     */
    var guideDialog: AuthorityShowDialog? = null
    /**
     * onResume dismisses the dialog only while this is true, and resets it to false on every
     * resume.
     */
    var pendingDialogCheck = false
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, as registerForActivityResult requires.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultDispatcher(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    companion object {}

    /**
     * When p_2.Q(this) is true, MMMainActivity is started before the default back handling closes
     * this screen. The title bar's back action routes through here too.
     */
    override fun onBackPressed() {
        if (p_2.Q(this)) {
            MMMainActivity.start(this, false)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A 20% black status bar, combined with LAYOUT_FULLSCREEN, lets content draw under it.
        // FitSystemWindowSpace at the top of the Column reserves that height.
        window.statusBarColor = Color.Black.copy(alpha = 0.2f).toArgb()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val hasPermission = MediaFetcher.hasUsageStatsPermission(this)
        if (!hasPermission) {
            // `!= true` also holds when guideDialog is null, so the first call creates the dialog,
            // while a repeat call with a visible dialog does nothing.
            if (guideDialog?.isDialogShowing() != true) {
                val authorityDialog = AuthorityShowDialog(this)
                guideDialog = authorityDialog
                // The container click and the dialog's dismissal get AppLockDialogClickListener
                // instances with different second arguments, 0 and 1.
                authorityDialog.binding.container.setOnClickListener(AppLockDialogClickListener(this, 0))
                guideDialog?.let {
                    it.mDialog.setOnDismissListener(DismissListener(AppLockDialogClickListener(this, 1), 0))
                }
                guideDialog?.showDialog()
            }
        }
        // Set before the coroutine launches so the overlay is visible from the first frame.
        isLoading.value = true
        // lifecycleScope cancels this load if the activity is destroyed, and the package queries
        // run on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            val pm = packageManager
            val launcherApps = getSystemService(LauncherApps::class.java)!!
            val launcherActivityInfoList = mutableListOf<LauncherActivityInfo>()
            // A null package name returns launcher activities of every package for the current
            // user. An app with several launcher entries therefore yields several items.
            val activities = launcherApps.getActivityList(null, Process.myUserHandle())
            launcherActivityInfoList.addAll(activities)
            if (launcherActivityInfoList.size > 1) {
                launcherActivityInfoList.sortWith(com.airbnb.lottie.parser.moshi.c(1))
            }

            // The launcher list is used only when this shared list is empty. Otherwise its
            // existing items, with their existing lock flags, are reused as they are.
            val mergedList = PriorityApps.selectedPackages as ArrayList<LockDetailItem>
            if (mergedList.isEmpty()) {
                // Leaves this app's own package out of the selectable list.
                val filteredList =
                    launcherActivityInfoList.filter { it.applicationInfo.packageName != packageName }
                val list = filteredList.map { info ->
                    val title = info.label.toString()
                    val icon = info.applicationInfo.loadIcon(pm)
                    val packageName = info.applicationInfo.packageName
                    LockDetailItem(title, icon, false, packageName)
                }
                mergedList.clear()
                mergedList.addAll(list)
            }

            // The gallery and file-manager detection is cached as a string set. A non-empty set
            // skips the scan, while an empty stored set leads to a rescan on every load.
            val (galleryPackages, fileManagerPackages) = getSharedPreferences(
                "LockPrefs",
                MODE_PRIVATE
            )
                .getStringSet("app_gallery_and_file_manager", emptySet())
                .let { savedSet ->
                    if (!savedSet.isNullOrEmpty()) {
                        // 如果已有存储结果，直接使用
                        val gallery = savedSet.filterIndexed { index, _ -> index == 0 }
                        // Items are picked by iteration position, so each list holds at most one
                        // package. Example: stored {"x"} gives gallery ["x"] and fileManager [].
                        val fileManager = savedSet.filterIndexed { index, _ -> index == 1 }
                        return@let Pair(gallery, fileManager)
                    }

                    // Only packages with the FLAG_SYSTEM bit set are checked, and `!!` requires
                    // each to carry applicationInfo.
                    val systemPackages =
                        packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
                            .filter {
                                it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0
                            }
                    // 分别收集相册包和文件管理包
                    val galleryPackages = mutableListOf<String>()
                    val fileManagerPackages = mutableListOf<String>()

                    systemPackages.forEach { packageInfo ->
                        // 检测是否能处理图片选择（相册特征）
                        val pickImageIntent = Intent(Intent.ACTION_PICK).apply {
                            type = "image/*"
                        }
                        if (packageManager.queryIntentActivities(pickImageIntent, 0)
                                .any { it.activityInfo.packageName == packageInfo.packageName }
                        ) {
                            galleryPackages.add(packageInfo.packageName)
                        }

                        // 检测是否能处理文档选择（文件管理特征）
                        val pickDocIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*"
                        }
                        // A package counts as a file manager when one of its activities resolves
                        // an openable ACTION_OPEN_DOCUMENT for any type.
                        if (packageManager.queryIntentActivities(pickDocIntent, 0)
                                .any { it.activityInfo.packageName == packageInfo.packageName }
                        ) {
                            fileManagerPackages.add(packageInfo.packageName)
                        }
                    }

                    // 生成新的存储结果（格式：[0]相册包, [1]文件管理包）
                    val savedSet = mutableSetOf<String>()
                    // Only the first hit of each list is stored. Because this is a set, the same
                    // package first in both lists is stored once. Example: "x" first in both gives
                    // {"x"}, which later reads back as gallery ["x"] and fileManager [].
                    galleryPackages.firstOrNull()?.let { savedSet.add(it) }
                    fileManagerPackages.firstOrNull()?.let { savedSet.add(it) }

                    // 将结果存入SharedPreferences
                    getSharedPreferences("LockPrefs", MODE_PRIVATE).edit {
                        putStringSet("app_gallery_and_file_manager", savedSet)
                    }

                    // This run returns the full detected lists, while later runs read back at most
                    // one package each from the stored set.
                    Pair(galleryPackages, fileManagerPackages)
                }

            // 添加默认锁定应用（如相册、文件管理）
            val defaultLockedPackages = (PriorityApps.defaultLockedPackages as ArrayList<String>).apply {
                addAll(galleryPackages)
                addAll(fileManagerPackages)
            }
            // The loop only ever sets isLock to true, so items that are already locked stay
            // locked.
            for (item in mergedList) {
                if (defaultLockedPackages.contains(item.packageName)) {
                    item.isLock = true
                }
            }

            // 已锁定的应用排在前面
            val sortedList = mergedList.sortedWith { first, second -> second.isLock.compareTo(first.isLock) }
            // The list and the loading flag change together on the main thread, so rows appear as
            // the overlay hides.
            withContext(Dispatchers.Main) {
                // 更新UI列表
                appList.addAll(sortedList)
                isLoading.value = false
            }
        }
        kotlin.reflect.full.a_2.S("event_app_lock_guide_page_show")
        setContent {
            val activity = this@SelectLockAppsActivity

            // Starts false, so the confirm button works before any toggle. Only AppItem's callback
            // changes it afterwards.
            val isNoSelectedApp = remember {
                mutableStateOf(false)
            }

            // 页面主布局
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // 系统窗口状态栏填充空间
                    FitSystemWindowSpace()

                    // 顶部横幅广告组件
                    activity.BannerAdView()

                    // 页面标题栏
                    TitleBar(R.string.ac) {
                        activity.onBackPressed()
                    }

                    // 应用状态锁定
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .background(Color(0xFFF9F9F9), shape = RoundedCornerShape(16.dp))
                    ) {
                        // The rows sit in a plain scrolling Column, so every item is composed, not
                        // just the visible ones.
                        val scrollState = rememberScrollState()
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(56.dp)
                                    .padding(start = 20.dp),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                Text(
                                    stringResource(R.string.ak),
                                    color = Color(0xFF222222),
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 16.sp
                                )
                            }

                            // Reading appList during composition subscribes this loop to it. The
                            // index lets AppItem flip the matching entry.
                            for ((index, listData) in activity.appList.withIndex()) {
                                activity.AppItem(listData, index) { isEmpty ->
                                    isNoSelectedApp.value = isEmpty
                                }
                            }
                        }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 28.dp)
                            .height(70.dp)
                            .clickAlpha {
                                // Ignores taps while the last toggle left no app locked.
                                if (isNoSelectedApp.value) {
                                    return@clickAlpha
                                }
                                val existingSet = activity.appList.filter { it.isLock }.map { it.packageName }
                                // The stored "lock_app_key" set is copied to a mutable set and
                                // extended, so packages are only ever added. Example: stored {a,
                                // b} with [b, c] locked now gives {a, b, c}.
                                val newItems =
                                    this@SelectLockAppsActivity.getSharedPreferences(
                                        "LockPrefs",
                                        MODE_PRIVATE
                                    ).getStringSet(
                                        "lock_app_key",
                                        emptySet()
                                    )!!.toMutableSet()
                                for (item in existingSet) {
                                    if (!newItems.contains(item)) {
                                        newItems.add(item)
                                    }
                                }
                                // commit = true writes synchronously, so the set is on disk before
                                // the password screen starts and this activity finishes.
                                this@SelectLockAppsActivity.getSharedPreferences(
                                    "LockPrefs",
                                    MODE_PRIVATE
                                ).edit(commit = true) {
                                    putStringSet(
                                        "lock_app_key",
                                        newItems
                                    )
                                }

                                // The same p_2.Q check used on back decides whether MMMainActivity
                                // is started first.
                                if (p_2.Q(this@SelectLockAppsActivity)) {
                                    MMMainActivity.start(this@SelectLockAppsActivity, false)
                                }
                                // The password screen gets type 0 and a new password, not a
                                // change, with the recall and recommend flags taken from p_2.Q and
                                // p_2.R.
                                MediaFetcher.startPasswordActivity(
                                    this@SelectLockAppsActivity,
                                    type = 0,
                                    isChangePassword = false,
                                    isFromRecall = p_2.Q(this@SelectLockAppsActivity),
                                    isFromRecommend = p_2.R(this@SelectLockAppsActivity)
                                )

                                // Finishing removes this screen, so going back from the password
                                // screen does not return here.
                                this@SelectLockAppsActivity.finish()
                            }
                    ) {
                        val compisition = rememberLottieComposition(
                            LottieCompositionSpec.RawRes(
                                R.raw.light_swipe
                            )
                        )
                        // The image fills the 70dp box's width, and the rounded button box below
                        // is drawn over it.
                        Image(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(82.dp)
                                .padding(top = 5.dp),
                            painter = painterResource(R.drawable.a06),
                            contentScale = ContentScale.FillWidth,
                            contentDescription = ""
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 4.dp, top = 12.dp, end = 4.dp)
                                .height(48.dp)
                                .background(
                                    Color(0xFF7062F2), shape = RoundedCornerShape(
                                        24.dp
                                    )
                                )

                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = stringResource(R.string.j6),
                                color = Color.White,
                                fontWeight = FontWeight.Medium,
                                fontSize = 18.sp
                            )
                        }
                    }
                }
                // 加载状态占位视图
                StandaloneAdLoadingView(visibleState = activity.isLoading, resId = R.string.ix)
            }
        }
    }


    // 应用列表项组件
    @Composable
    fun AppItem(lockAppItemEntity: LockDetailItem, index: Int, onSelect: (Boolean) -> Unit) {
        // Each row is 56dp tall with a 36dp icon, a weighted title and a lock toggle at the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(start = 20.dp, end = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    modifier = Modifier.size(36.dp),
                    painter = rememberDrawablePainter(lockAppItemEntity.icon),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds
                )


                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, end = 12.dp),
                    text = lockAppItemEntity.title, color = Color(0xFF222222), fontSize = 14.sp
                )

                // 锁状态切换按钮
                val currentLockStatus = lockAppItemEntity.isLock
                // m3 is shown for a locked item and m2 for an unlocked one.
                val lockIconRes = if (currentLockStatus) R.drawable.m3 else R.drawable.m2

                // The copy holds the same item objects, so flipping isLock changes the item that
                // mergedList also holds. The clear and addAll then modify the state list and
                // trigger recomposition. Afterwards the callback reports whether no item remains
                // locked.
                Image(
                    modifier = Modifier
                        .clickAlpha {
                            // 创建应用列表副本
                            val appListCopy = mutableListOf<LockDetailItem>()
                            appListCopy.addAll(appList)

                            // 更新指定索引应用的锁定状态
                            appListCopy[index].isLock = !appListCopy[index].isLock
                            appList.clear()
                            appList.addAll(appListCopy)

                            // 检查是否无应用被选中
                            val hasNoSelectedApps = appList.none { it.isLock }
                            onSelect(hasNoSelectedApps)
                        },
                    painter = painterResource(lockIconRes),
                    contentDescription = ""
                )
            }
        }
    }


    @Composable
    fun BannerAdView() {
        // The cast needs the composition to be hosted by a FragmentActivity. Here that host is
        // this activity.
        val activity = LocalContext.current as FragmentActivity

        // The same placement value is used both as the ads page name and as the banner's
        // placement.
        val placement =
            p_2.i0(this, "app_lock_top_banner")
        val ads = rememberExpressFragmentAds(adsPageName = placement)

        val fmanager = activity.supportFragmentManager
        BannerFragmentAdView(Modifier, ads, fmanager, placement)
    }

    override fun onResume() {
        super.onResume()
        // The dialog is dismissed only when the flag is set, the permission check now passes and
        // the dialog is still showing.
        if (pendingDialogCheck && MediaFetcher.hasUsageStatsPermission(this)) {
            if (guideDialog?.isDialogShowing() == true) {
                // runCatching swallows any exception thrown while dismissing.
                runCatching { guideDialog?.dismissSafely() }
            }
        }
        pendingDialogCheck = false
        // GlobalScope is not tied to this activity, so the refresh still runs after a quick exit.
        // It waits 20 ms and then calls LockManager.refresh on every resume.
        GlobalScope.launch {
            delay(20L)
            LockManager.refresh()
        }
    }

}
