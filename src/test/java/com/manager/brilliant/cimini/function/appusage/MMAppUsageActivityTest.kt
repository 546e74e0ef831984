package com.manager.brilliant.cimini.function.appusage

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

// The app usage card of the toolbox opens the usage screen; with usage access granted it lists
// today's apps by foreground time after the scan animation.
@RunWith(AppTestRunner::class)
class MMAppUsageActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun toolboxCardShowsTodaysAppsByUsageTime() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val maps = PackageInfo().apply {
            packageName = "com.example.maps"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.maps"
                nonLocalizedLabel = "Maps"
            }
        }
        shadowOf(app.packageManager).installPackage(maps)
        // today: Maps in front for 45 minutes, once; "today" starts at local midnight, so a run in
        // the first hour after midnight UTC takes a zone where the 50 minutes still fall today
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(if (utcHour in 2..21) "UTC" else "GMT-06:00"))
        val usm = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        val start = now - 50 * 60_000L
        usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.maps")
            .setTimeStamp(start).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.maps")
            .setTimeStamp(start + 45 * 60_000L).setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build())

        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.APP_USAGE, "home", false, false)
        val toUsage = shadowOf(home).nextStartedActivity
        compose.mainClock.autoAdvance = false
        val usage = Robolectric.buildActivity(MMAppUsageActivity::class.java, toUsage).setup().get()
        // the scan animation runs 2.5 s before the results show
        repeat(40) { settle() }

        // in the chart legend and in the list
        compose.onAllNodesWithText("Maps").assertCountEquals(2)
        compose.onNodeWithText("45min").assertExists()
        assertEquals(45 * 60_000L, usage.viewModel.totalTime.value)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
