/*
 * Runs the battery optimization screen as a Compose activity: it provides a BatteryViewModel to
 * the content, starts battery polling and seeds the view model with stored minute and hour records
 * the first time the composition starts. A loading flag is handed to the content until 2.5 seconds
 * pass, or, when opened from recall with the ad enabled, until a standalone ad finishes. The
 * adShowing flag is shared by back handling and the delayed ad launch, so neither starts an ad
 * while the other's is running. Both back paths open the main activity and finish this one.
 */
package com.manager.brilliant.cimini.function.battery

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.battery.info.BatteryInfoLifecycleObserver
import com.manager.brilliant.cimini.function.battery.info.BatteryInfoRepository
import com.manager.brilliant.cimini.function.battery.info.BatteryInfoTask
import com.manager.brilliant.cimini.function.battery.info.BatteryListenerObserver
import com.manager.brilliant.cimini.function.battery.ui.BatteryOptContent
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.manager.brilliant.cimini.function.theme.CleanMasterTheme
import util.FileManagerLog
import common.AdTracker
import app.util.AppHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MMBatteryOptimizationActivity : BaseTaskActivity() {
    companion object {
        /**
         * There is no default, so reading this outside the provider set up in onCreate throws;
         * every composable that reads it must sit inside that provider.
         */
        val LocalViewModel = staticCompositionLocalOf<BatteryViewModel> {
            throw NullPointerException()
        }
        /**
         * With no provider, each read falls back to a new AdInner.
         */
        val LocalAdsConfig = staticCompositionLocalOf<AdInner> {
            AdInner()
        }
    }

    /**
     * Passed to the content as enabled; set false at 131 or 135 once the delay, or the delay plus
     * the ad, ends.
     */
    private val loading = mutableStateOf(true)

    /**
     * Set whenever an ad flow starts and cleared in its callback; checked by back handling and by
     * the delayed launch.
     */
    private var adShowing = false

    override fun getFunctionType() = FunctionType.BATTERY_OPT

    override fun setFunctionType(type: FunctionType) {}

    override fun canShowBackDialog(): Boolean {
        return false
    }

    /**
     * Back is ignored while an ad runs. With the ad enabled, navigation and finish wait for the ad
     * callback, so the activity stays open during the ad.
     */
    override fun onBackPressed() {
        if (adShowing) return

        if (AppHelper.isAdEnabled(this, "return_battery_scan_standalone")) {
            adShowing = true
            AdTracker.trackAdChance(this, "return_battery_scan_standalone")
            AdsLoaderControl.loadStandaloneAdsAndShow(
                AdsLoaderControl.instance,
                this,
                "return_battery_scan_standalone"
            ) {
                adShowing = false
                MMMainActivity.start(this)
                finish()
            }
        } else {
            MMMainActivity.start(this)
            finish()
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.window != null) {
            // Lays content out under the status bar, which is then made transparent.
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            this.window.statusBarColor = Color.TRANSPARENT
        }
        setContent {
            CompositionLocalProvider(
                LocalViewModel provides viewModel<BatteryViewModel>(),
                LocalOverscrollConfiguration provides null
            ) {
                val viewModel = LocalViewModel.current
                val lifecycleOwner = LocalLifecycleOwner.current
                // Keyed on Unit, this runs once when the composition starts, not on recomposition,
                // so the task and the observers are registered only once.
                LaunchedEffect(Unit) {
                    BatteryInfoTask(application).apply {
                        // Poll battery info every 5 seconds.
                        timer.schedule(this, 0L, 5000L)
                        val scanCallback = BatteryScanCallback(viewModel)
                        val observer = BatteryInfoLifecycleObserver(this)
                        lifecycleOwner.lifecycle.addObserver(observer)
                        this.observer = scanCallback
                    }
                    BatteryInfoRepository.sInstance.apply {
                        val s = BatteryListUpdater(viewModel)
                        // Seeds the lists before subscribing: week data comes from minute records
                        // and month data from hour records, each with its average.
                        s.onWeekChange(minuteRecords, FileManagerLog.average(minuteRecords))
                        s.onMonthChange(hourRecords, FileManagerLog.average(hourRecords))
                        val observer = BatteryListenerObserver(callbackHandler, s)
                        lifecycleOwner.lifecycle.addObserver(observer)
                        // Registers the updater for later changes; the observer added above is
                        // tied to the same lifecycle owner.
                        callbackHandler.callbacks.add(s)
                    }
                }
                CleanMasterTheme {
                    // The content's back action goes through onBackPressed, so the same ad gating
                    // applies.
                    BatteryOptContent(enabled = loading.value) {
                        onBackPressed()
                    }
                }
            }
        }

        trackScanProcessPageShow(FunctionType.BATTERY_OPT.trackSource)
        lifecycleScope.launch {
            delay(2500)
            trackScanResultPageShow(FunctionType.BATTERY_OPT.trackSource)
            // If a back-press ad started during the 2500 ms wait, loading is left as is and this
            // launch ends.
            if (adShowing) return@launch

            val key = "main_" + "battery_scan_scan_standalone"
            // Both conditions must hold; otherwise loading ends right away. The dialog stays up
            // until the ad callback dismisses it and clears loading.
            if (AppHelper.isAdEnabled(this@MMBatteryOptimizationActivity, key) && isFromRecall) {
                adShowing = true
                val dialog = AdLoadingDialog(this@MMBatteryOptimizationActivity)
                dialog.showDialog()
                AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, this@MMBatteryOptimizationActivity, key) {
                    dialog.dismissSafely()
                    loading.value = false
                    adShowing = false
                }
            } else {
                loading.value = false
            }
        }
        FunctionRouteHelper.addFunctionIndex(FunctionType.BATTERY_OPT, 1L)
    }
}
