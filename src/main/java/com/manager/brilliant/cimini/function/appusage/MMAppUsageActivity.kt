/*
 * Hosts the app usage screen. onCreate provides the banner ad config through a composition local,
 * renders AppUsageUi bound to viewModel, and starts the first data load. When AppUsageUi reports
 * that loading has finished, a standalone scan ad may be shown behind a loading dialog before
 * viewModel.isInitial is cleared. Coming back from the usage access settings screen goes through
 * onResume, which rechecks permission and reloads unless a scan ad was shown. The scan ad and the
 * back press share adShowing, so neither ad flow starts while the other has it set, and back is
 * ignored meanwhile.
 */
package com.manager.brilliant.cimini.function.appusage

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import app.lifecycle.ForegroundTracker
import common.AdTracker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MMAppUsageActivity : BaseTaskActivity() {

    companion object {
        /**
         * Composables under the provider in onCreate read the ad config from here, and the default
         * is seen only outside that provider.
         */
        val LocalAdsConfig = androidx.compose.runtime.staticCompositionLocalOf<AdInner> { AdInner("") }
    }

    /**
     * True from the moment an ad flow starts until that ad's completion callback runs.
     */
    var adShowing = false
    val viewModel = AppUsageViewmodel()
    
    /**
     * Set when the scan ad starts and never reset, so from then on onResume no longer rechecks
     * permission or reloads data.
     */
    var scanAdShown = false
    val usageSettingsLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        com.velnozo.applock.ActivityResultDispatcher(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    override fun getFunctionType(): FunctionType = FunctionType.APP_USAGE

    override fun setFunctionType(type: FunctionType) {
        // Nothing to handle for this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Transparent status bar with dark icons
        window?.apply {
            statusBarColor = android.graphics.Color.TRANSPARENT
            decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or 
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Track page view
        kotlin.reflect.full.a_2.S("event_app_usage_page_show")
        // The first check that passes picks the prefix, else "main_". For example, if neither
        // passes the page name is "main_app_usage_top_banner".
        val adPageName = (if (kotlin.jvm.internal.p_2.Q(this)) "recall_" else if (kotlin.jvm.internal.p_2.R(this)) "recom_" else "main_") + "app_usage_top_banner"
        val adConfig = AdInner(adPageName)

        setContent {
            CompositionLocalProvider(LocalAdsConfig provides adConfig) {
                com.manager.brilliant.cimini.function.theme.CleanMasterTheme {
                    AppUsageUi(
                        viewmodel = viewModel,
                        finishActivity = { onBackPressed() },
                        requestPermission = {
                            ForegroundTracker.suppressHotSplash()
                            val intent = android.content.Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS)
                            usageSettingsLauncher.launch(intent)
                        },
                        loadFinish = {
                            if (!adShowing) {
                                val scanAdKey = "main_" + "app_usage_scan_standalone"
                                // The ad runs only when this key is enabled and isFromRecall
                                // holds. Otherwise isInitial is cleared at once and no dialog
                                // appears.
                                if (app.util.AppHelper.isAdEnabled(this@MMAppUsageActivity, scanAdKey)
                                    && isFromRecall) {
                                    val loading = com.manager.brilliant.cimini.function.dialog.AdLoadingDialog(this@MMAppUsageActivity)
                                    loading.showDialog()
                                    scanAdShown = true
                                    adShowing = true
                                    AdsLoaderControl.loadStandaloneAdsAndShow(
                                        AdsLoaderControl.instance,
                                        this@MMAppUsageActivity,
                                        scanAdKey
                                    ) {
                                        adShowing = false
                                        loading.dismissSafely()
                                        // isInitial is cleared only here, so the screen keeps its
                                        // initial state until the ad flow completes.
                                        viewModel.isInitial.value = false
                                    }
                                } else {
                                    viewModel.isInitial.value = false
                                }
                            }
                            
                            // Track result page show
                            trackScanResultPageShow(FunctionType.APP_USAGE.trackSource)
                        }
                    )
                }
            }
        }
        
        viewModel.refreshData(this)
        // Track scan process page show
        trackScanProcessPageShow(FunctionType.APP_USAGE.trackSource)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        
        // Clear ad state
        ForegroundTracker.allowHotSplash()
    }
    
    override fun onResume() {
        super.onResume()
        // Only refresh if the scan ad hasn't been shown
        if (!scanAdShown) {
            // Check if permission status changed
            val hasPermission = viewModel.checkUsageAccess(this)
            // Marks the screen as refreshing while usage access is still missing, such as after
            // returning from settings without granting it.
            viewModel.isRefreshing.value = !hasPermission
            
            // Refresh data
            viewModel.refreshData(this)
        }
        
        // Delay clear state
        GlobalScope.launch {
            // The coroutine runs on GlobalScope, so this call is not cancelled if the activity is
            // destroyed during the 20 ms wait.
            kotlinx.coroutines.delay(20)
            ForegroundTracker.allowHotSplash()
        }
    }

    override fun onBackPressed() {
        // A back press during any ad flow is dropped, so a second ad cannot start over the first.
        if (adShowing) {
            return
        }
        if (app.util.AppHelper.isAdEnabled(this, "return_app_usage_standalone")) {
            adShowing = true
            AdTracker.trackAdChance(
                this@MMAppUsageActivity,
                "return_app_usage_standalone"
            )
            AdsLoaderControl.loadStandaloneAdsAndShow(
                AdsLoaderControl.instance,
                this@MMAppUsageActivity,
                "return_app_usage_standalone"
            ) {
                // After the ad closes, the flow ends just like the no-ad branch: it opens the main
                // activity and finishes this one.
                adShowing = false
                com.manager.brilliant.cimini.function.main.MMMainActivity.start(this@MMAppUsageActivity)
                finish()
            }
        } else {
            com.manager.brilliant.cimini.function.main.MMMainActivity.start(this@MMAppUsageActivity)
            finish()
        }
    }
}
