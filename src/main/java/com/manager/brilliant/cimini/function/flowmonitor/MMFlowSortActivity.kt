/*
 * Shows how much mobile and Wi-Fi data each app has used, once the app has usage-access
 * permission. onCreate hands the system NetworkStatsManager to FlowStats and sets the Compose
 * content. If permission is missing it shows a permission dialog; otherwise it asks the view model
 * to load the lists, and onResume loads them after a return from settings. The view model's
 * scanState drives the page: a looping scan animation while it is not 2, a one-time finish-ad flow
 * when it reaches 1, and the usage cards and app list at 2. isExiting is shared by the back-press
 * and scan-finish flows so neither runs twice at once.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import android.animation.AnimatorSet
import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.ads.compose.BannerFragmentAdView
import com.manager.brilliant.cimini.function.ads.compose.rememberExpressFragmentAds
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import com.manager.brilliant.cimini.function.dialog.AuthorityShowDialog
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.theme.Fonts
import com.manager.brilliant.cimini.function.util.CommonUtils
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import com.manager.brilliant.cimini.function.util.compose.TitleBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import cleanup.flush
import flowdata.AppFlowItem
import common.AdTracker
import flowdata.FlowSummary
import app.util.AppHelper

/**
 * Screen host; page state lives partly here (selectedTab, flags) and partly in FlowSortViewModel
 * (scanState and both lists).
 */
class MMFlowSortActivity : BaseTaskActivity() {

    /**
     * Source of scanState and the mobile and Wi-Fi item lists that the composables read; created
     * on first access by the viewModels delegate.
     */
    val viewModel by viewModels<FlowSortViewModel>()
    val animatorSet by lazy { AnimatorSet() }
    /**
     * Null until onCreate finds the permission missing; kept so onResume and onDestroy can dismiss
     * the same dialog.
     */
    var permissionDialog: AuthorityShowDialog? = null
    /**
     * While true, onBackPressed returns at once and FlowSortPage will not start the scan-finish
     * flow; both flows set it and clear it again on their own paths.
     */
    var isExiting = false
    /**
     * Raised only by the settingsLauncher callback and cleared at the end of every onResume, so a
     * reload happens at most on the first resume after returning.
     */
    var returnFromSettings = false
    val selectedTab = mutableStateOf(1) // 1=mobile, 2=Wi-Fi
    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the result API requires; the result code and data are ignored and onResume re-checks
     * permission itself.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            returnFromSettings = true
        }

    override fun getFunctionType() = FunctionType.FLOW_MONITOR
    override fun canShowBackDialog(): Boolean = false
    /**
     * Body is empty, so the incoming type is discarded and getFunctionType keeps reporting
     * FLOW_MONITOR.
     */
    override fun setFunctionType(type: FunctionType) {
    }

    /**
     * Two exits: with the ad location enabled, finish() runs only from the ad callback and
     * isExiting stays true meanwhile; otherwise MMMainActivity is started and this screen finishes
     * at once.
     */
    override fun onBackPressed() {
        // Drops repeated back presses while an ad is loading or the scan-finish ad is in progress.
        if (isExiting) return
        animatorSet.cancel()
        isExiting = true
        // The ad path finishes from its callback and does not start MMMainActivity.
        if (AppHelper.isAdEnabled(this, "return_cellular_data_standalone")) {
            AdTracker.trackAdChance(this, "return_cellular_data_standalone")
            AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance,
                this,
                "return_cellular_data_standalone") {
                finish()
            }
        } else {
            isExiting = false
            MMMainActivity.start(this)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar with dark icons, and content drawn under it; FitSystemWindowSpace
        // at the top of the page adds that height back.
        if (window != null) {
            window.statusBarColor = 0
            window.decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        // ContentPage reads its totals through FlowStats, so the manager is assigned before any
        // content is set.
        val networkStatsManager =
            applicationContext.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        FlowStats.networkStatsManager = networkStatsManager

        setContent {
            MMFlowSortActivityOnCreate(this)()
        }
        kotlin.reflect.full.a_2.S("event_cellular_data_page_show")
        // The static check reads FlowStats.appContext, which must already be set when this runs.
        if (!hasUsageStatsPermission()) {
            // A null dialog compares as not showing, so a dialog is created the first time; an
            // existing one already on screen is not stacked.
            if (permissionDialog?.isDialogShowing() != true) {
                val dialog = AuthorityShowDialog(this)
                permissionDialog = dialog
                // The same listener type is attached twice, distinguished by 0 for the divider
                // click and 1 for dismissal.
                dialog.binding.dividerView.setOnClickListener(FlowSortDialogClickListener(this, 0))
                permissionDialog?.mDialog?.setOnDismissListener(FlowSortDialogClickListener(this, 1))
                permissionDialog?.showDialog()
            }
        } else {
            // With permission already granted the lists load right away; otherwise loading waits
            // for onResume after settings.
            viewModel.loadAllTypeFlowList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissal may throw once the window is gone; runCatching swallows that so the rest of
        // teardown still runs.
        runCatching { permissionDialog?.dismissSafely() }
        flush()
    }

    override fun onResume() {
        super.onResume()
        // Both conditions are needed: the flag shows we came back from settings, and the check
        // confirms the user really granted access there.
        if (returnFromSettings && hasUsageStatsPermission()) {
            if (permissionDialog?.isDialogShowing() == true) {
                runCatching { permissionDialog?.dismissSafely() }
            }
            viewModel.loadAllTypeFlowList()
        }
        // Cleared on every resume, so an ordinary later resume does not trigger another load.
        returnFromSettings = false
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, off the main
        // thread.
        GlobalScope.launch {
            mmFlowSortActivityOnResume()
        }
    }

    /**
     * Reveals the result, with an interstitial only when the location is enabled and the activity
     * is in the foreground. For example, if the user left the app during the scan, the state is
     * below RESUMED, so the result shows at once with no ad. Both branches end with scanState 2
     * and isExiting false.
     */
    private fun showScanFinishAd() {
        val location = "main_" + "cellular_data_scan_standalone"
        if (AppHelper.isAdEnabled(this, location) && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val loadingDialog = AdLoadingDialog(this)
            loadingDialog.showDialog()
            AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, this, location) {
                // The loading dialog is dismissed before the result is revealed, so it never
                // covers the content page.
                loadingDialog.dismissSafely()
                viewModel.scanState.value = 2
                isExiting = false
            }
        } else {
            viewModel.scanState.value = 2
            isExiting = false
        }
    }

    @Composable
    internal fun FlowSortPage() {
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            // Gradient header behind the Column; its height is width / 0.9677419, e.g. 360dp wide
            // gives 372dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.9677419f)
                    .background(Brush.verticalGradient(listOf(Color(0xFFEBE8FF), Color.White)))
            )
            Column(modifier = Modifier.fillMaxSize()) {
                FitSystemWindowSpace()
                BannerAdView()
                TitleBar(R.string.s4) { onBackPressed() }
                // remember returns the view model's own state object, so writes from
                // showScanFinishAd reach this composable directly.
                val scanState = remember { viewModel.scanState }
                // True for every state except 2, including 1, so the scan animation stays visible
                // while the finish ad loads.
                val isLoading by remember { derivedStateOf { scanState.value != 2 } }
                if (isLoading) {
                    ScanView()
                } else {
                    // Called during composition, so it runs again on each recomposition of this
                    // branch.
                    trackScanResultPageShow(FunctionType.FLOW_MONITOR.trackSource)
                    ContentPage()
                }
                // Once the scan has finished, show the interstitial before revealing the result
                if (scanState.value == 1 && !isExiting) {
                    // Set during composition, before the call, so recompositions while scanState
                    // is still 1 do not start a second ad flow; a back press that already set it
                    // also blocks this flow.
                    isExiting = true
                    showScanFinishAd()
                }
            }
        }
    }

    /**
     * The cast requires a FragmentActivity host because the banner is attached through its
     * supportFragmentManager.
     */
    @Composable
    fun BannerAdView() {
        val context = LocalContext.current as FragmentActivity
        // The value is used both as the ad state key and as the banner's pageName.
        val configId = kotlin.jvm.internal.p_2.i0(this, FunctionType.FLOW_MONITOR.adConfig.cleanBanner)
        val state = rememberExpressFragmentAds(configId)
        BannerFragmentAdView(
            ads = state,
            fragmentManager = context.supportFragmentManager,
            pageName = configId,
        )
    }

    @Composable
    fun ScanView() {
        val tips = getString(R.string.hp)
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.network_usage))
        // Int.MAX_VALUE iterations keep the animation looping for as long as the scan view stays
        // composed.
        val progress = animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            restartOnPlay = false,
            iterations = Int.MAX_VALUE
        )
        Column(modifier = Modifier.fillMaxSize()) {
            LottieAnimation(
                composition = composition,
                progress = { progress.progress },
                modifier = Modifier.fillMaxWidth().aspectRatio(1f)
            )
            Text(
                text = tips,
                modifier = Modifier.padding(top = 42.dp).align(Alignment.CenterHorizontally),
                color = Colors.Primary,
                fontSize = 16.sp,
            )
        }
    }

    @Composable
    fun ContentPage() {
        Column {
            val tab = remember { selectedTab }
            // 顶部两个流量概览卡片
            Row(
                modifier = Modifier.padding(top = 8.dp).padding(horizontal = 20.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Totals are queried again on each recomposition, for example after a tab switch;
                // formatSize gives the number at index 0 and the unit at index 1, and null entries
                // become empty text.
                val totalMobile = FlowStats.getMobileTotal(LocalContext.current)
                val totalWifi = FlowStats.getWifiTotal()
                val mobileTexts = CommonUtils.formatSize(totalMobile, false)
                val wifiTexts = CommonUtils.formatSize(totalWifi, false)
                // Clicks within 800 ms of the previous one are ignored
                val lastMobileClick = remember { mutableLongStateOf(0L) }
                UsageCard(
                    modifier = Modifier.weight(1f).clickable {
                        val now = System.currentTimeMillis()
                        // Each card has its own timer starting at 0, so the first click always
                        // passes. With a click accepted at 1000 ms, one at 1500 ms is ignored (500
                        // < 800) and one at 1900 ms is accepted.
                        if (now - lastMobileClick.longValue >= 800) {
                            lastMobileClick.longValue = now
                            selectedTab.value = 1
                        }
                    },
                    title = stringResource(R.string.hq),
                    usage = mobileTexts[0] ?: "",
                    unit = mobileTexts[1] ?: "",
                    selected = tab.value == 1
                )
                Spacer(modifier = Modifier.width(12.dp))
                val lastWifiClick = remember { mutableLongStateOf(0L) }
                UsageCard(
                    modifier = Modifier.weight(1f).clickable {
                        val now = System.currentTimeMillis()
                        if (now - lastWifiClick.longValue >= 800) {
                            lastWifiClick.longValue = now
                            selectedTab.value = 2
                        }
                    },
                    title = stringResource(R.string.ht),
                    usage = wifiTexts[0] ?: "",
                    unit = wifiTexts[1] ?: "",
                    selected = tab.value == 2
                )
            }


            // Any tab value other than 1 shows the Wi-Fi list.
            val list = if (tab.value == 1) viewModel.mobileFlowItems else viewModel.wifiFlowItems
            LazyColumn {
                // Entries are mixed: a FlowSummary draws the header, an AppFlowItem draws an app
                // row, and any other type draws nothing because the when has no else branch.
                items(list.value) { entry ->
                    when (entry) {
                        is FlowSummary -> HeaderItemView(entry)
                        is AppFlowItem -> ItemView(entry)
                    }
                }
            }
        }
    }

    @Composable
    private fun HeaderItemView(summary: FlowSummary) {
        // Three equal-weight columns (total, upload, download) separated by 1dp vertical dividers
        // 65dp tall.
        Row(modifier = Modifier.padding(top = 33.dp, bottom = 16.dp).padding(horizontal = 16.dp)) {
            val totalTexts = CommonUtils.formatSize(summary.total, false)
            val uploadTexts = CommonUtils.formatSize(summary.upload, false)
            val downloadTexts = CommonUtils.formatSize(summary.download, false)
            UsageDetail(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.hr),
                usage = totalTexts[0] ?: "",
                unit = totalTexts[1] ?: ""
            )
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .height(65.dp)
                    .width(1.dp)
                    .background(Colors.Divider)
                    .align(Alignment.CenterVertically)
            )
            UsageDetail(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.ho),
                usage = uploadTexts[0] ?: "",
                unit = uploadTexts[1] ?: ""
            )
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .height(65.dp)
                    .width(1.dp)
                    .background(Colors.Divider)
                    .align(Alignment.CenterVertically)
            )
            UsageDetail(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.hs),
                usage = downloadTexts[0] ?: "",
                unit = downloadTexts[1] ?: ""
            )
        }
    }

    @Composable
    private fun ItemView(item: AppFlowItem = AppFlowItem("null", 50, null, null, null)) {
        Row(
            modifier = Modifier.height(85.dp).fillMaxWidth().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Apps without an icon fall back to a bundled drawable.
            val painter = if (item.icon == null) {
                painterResource(R.drawable.pn)
            } else {
                rememberDrawablePainter(item.icon)
            }
            Image(painter, "App Icon", Modifier.size(40.dp))
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.name ?: "",
                    color = Colors.Primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                Row(
                    modifier = Modifier.padding(top = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LinearProgressIndicator(
                        progress = item.percent / 100f,
                        modifier = Modifier.weight(1f).height(8.dp),
                        color = Color(0xFF7062F2),
                        trackColor = Color(0xFFF8FAF9),
                        strokeCap = StrokeCap.Round
                    )
                    Text(
                        text = item.sizeText ?: "0GB",
                        modifier = Modifier.padding(start = 7.dp).align(Alignment.CenterVertically),
                        color = Colors.Primary,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }


    @Composable
    fun UsageCard(
        modifier: Modifier = Modifier,
        title: String,
        usage: String,
        unit: String,
        selected: Boolean
    ) {
        // Selected cards get a solid purple fill with white text, and unselected cards a light
        // fill with a purple border. In both cases the caller's modifier, which carries weight and
        // click handling, is chained after the background.
        val cardModifier = if (selected) {
            Modifier.background(Color(0xFF7062F2), RoundedCornerShape(16.dp)).then(modifier)
        } else {
            Modifier.background(Color(0xFFE7E4FF), RoundedCornerShape(16.dp))
                .border(1.dp, Color(0xFF7062F2), RoundedCornerShape(16.dp))
                .then(modifier)
        }
        val contentColor = if (selected) Color.White else Colors.Primary
        Column(
            modifier = cardModifier.padding(horizontal = 6.dp, vertical = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                color = contentColor,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            )
            // Number and unit share one Text as two spans, 32sp then 18sp, so the unit follows the
            // value on the same line.
            Text(
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(top = 7.dp).align(Alignment.CenterHorizontally),
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = contentColor,
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = Fonts.BebasNeue
                        )
                    ) { append(usage) }
                    withStyle(
                        SpanStyle(
                            color = contentColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = Fonts.BebasNeue
                        )
                    ) { append(unit) }
                },
            )
        }
    }

    /**
     * Plain variant of the usage text for the header row: no selection state, 20sp value, 12sp
     * unit and a grey title below.
     */
    @Composable
    fun UsageDetail(
        modifier: Modifier = Modifier,
        title: String,
        usage: String,
        unit: String
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                textAlign = TextAlign.Center,
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = Colors.Primary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Medium
                        )
                    ) { append(usage) }
                    withStyle(
                        SpanStyle(
                            color = Colors.Primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) { append(unit) }
                },
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 7.dp),
                color = Colors.SubText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    companion object {
        /**
         * Checks the usage-stats app-op for this process's uid. Only MODE_ALLOWED counts, so
         * MODE_DEFAULT or an error mode returns false; checkOpNoThrow returns a mode rather than
         * throwing.
         */
        fun hasUsageStatsPermission(): Boolean {
            val context: Context = FlowStats.appContext
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                "android:get_usage_stats",
                Process.myUid(),
                context.packageName)
            return mode == AppOpsManager.MODE_ALLOWED
        }
    }

}
