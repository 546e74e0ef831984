/*
 * Shows a usage-records page whose figures are all computed once in onCreate and pushed into a
 * SettingViewModel before the Compose content is set. It counts the calendar days from the stored
 * first-use time to today, counting both ends, and stores that count in selectedIndex. It then
 * copies per-feature time and index values from FunctionRouteHelper into the other view-model
 * fields. The values are read only in onCreate, so they stay the same when the activity is later
 * resumed.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.info.AppContext
import com.manager.brilliant.cimini.MApp
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.manager.brilliant.cimini.function.theme.CleanMasterTheme
import java.util.Calendar
import java.util.Date
import t3.AppLocator

class MMUsageRecordsActivity : AppCompatActivity() {
    val screen = UsageRecordsPage()
    val state = SettingViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen layout flag and transparent status bar are applied only when a window
        // exists.
        if (window != null) {
            window.decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = 0x00000000
        }
        com.bumptech.glide.d.G(this)

        val part = MApp.BASEURL
        // The stored data has to be loaded before firstUseTime is read on the next line.
        AppContext.ensureLoaded(AppLocator.getContext())
        val markerMs = AppContext.firstUseTime
        val nowMs = System.currentTimeMillis()
        val markerCal = Calendar.getInstance().apply { time = Date(markerMs) }
        val nowCal = Calendar.getInstance().apply { time = Date(nowMs) }
        // 从记录时间到今天经过的天数（含当天）
        var safeDays = (nowCal.get(Calendar.DAY_OF_YEAR) - markerCal.get(Calendar.DAY_OF_YEAR) + 1)
        // 跨年时补上中间各年的天数
        val yearCal = markerCal.clone() as Calendar
        // Each pass adds the full length of one year, from the marker's year up to but not
        // including the current year. For example, a marker of 30 Dec 2023 (day 364) and today 2
        // Jan 2024 (day 2) start at 2 - 364 + 1 = -361. Adding 365 for 2023 gives 4, which counts
        // 30 Dec, 31 Dec, 1 Jan and 2 Jan.
        while (yearCal.get(Calendar.YEAR) < nowCal.get(Calendar.YEAR)) {
            safeDays += yearCal.getActualMaximum(Calendar.DAY_OF_YEAR)
            // The loop advances a clone, so markerCal itself is never changed.
            yearCal.add(Calendar.YEAR, 1)
        }
        // A marker on today's date gives 1.
        state.selectedIndex.value = safeDays

        // 从 FunctionRouteHelper 获取各维度数据
        state.storageUsed.value = FunctionRouteHelper.getFunctionTime(FunctionType.GARBAGE_CLEAN)
        state.storageFree.value = FunctionRouteHelper.getFunctionTime(FunctionType.WHAT_APPS_CLEAN)
        state.storageTotal.value = FunctionRouteHelper.getFunctionTime(FunctionType.TIKTOK_CLEAN)
        // toInt() narrows the returned number to fit the Int field.
        state.scanCount.value = FunctionRouteHelper.getFunctionTime(FunctionType.NOTIFY_CLEAN).toInt()
        state.progressValue.value = FunctionRouteHelper.getFunctionIndex(FunctionType.NETWORK_SECURITY).toInt()
        state.statusCode.value = FunctionRouteHelper.getFunctionIndex(FunctionType.BATTERY_OPT).toInt()

        setContent {
            CleanMasterTheme(false) {
                screen.ContentWidget(
                    actionCallback = { onBackPressed() },
                    viewModel = state
                )
            }
        }
    }
}
