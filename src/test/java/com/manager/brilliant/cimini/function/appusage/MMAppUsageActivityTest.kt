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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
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
// today's apps by foreground time after the scan animation, and other ranges from its menu.
@RunWith(AppTestRunner::class)
class MMAppUsageActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun toolboxCardShowsTodaysAppsByUsageTime() {
        val usage = openUsage()

        // in the chart legend and in the list
        compose.onAllNodesWithText("Maps").assertCountEquals(2)
        compose.onNodeWithText("45min").assertExists()
        assertEquals(45 * 60_000L, usage.viewModel.totalTime.value)
    }

    // Picking another range in the header's menu reloads the usage, and the total at the chart's
    // centre follows it.
    @Test
    fun pickingYesterdayShowsYesterdaysTotal() {
        openUsage()
        compose.onNodeWithText("0 h  45 min").assertExists()

        compose.onNode(hasText("Today") and hasClickAction()).performClick()
        repeat(10) { settle() }
        compose.onNode(hasText("Yesterday") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        repeat(40) { settle() }

        compose.onNodeWithText("2 h  0 min").assertExists()
    }

    // Usage access granted; Maps was in front today for 45 minutes, once, and yesterday for two
    // hours. Opens the usage screen from the toolbox card and lets the 2.5 s scan animation run.
    private fun openUsage(): MMAppUsageActivity {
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
        // "today" starts at local midnight, so a run in the first hour after midnight UTC takes a
        // zone where the 50 minutes still fall today
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(if (utcHour in 2..21) "UTC" else "GMT-06:00"))
        val usm = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        val start = now - 50 * 60_000L
        val yesterdayNoon = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - 12 * 3_600_000L
        for ((resumed, paused) in listOf(yesterdayNoon to yesterdayNoon + 2 * 3_600_000L, start to start + 45 * 60_000L)) {
            usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.maps")
                .setTimeStamp(resumed).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
            usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.maps")
                .setTimeStamp(paused).setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build())
        }

        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.APP_USAGE, "home", false, false)
        val toUsage = shadowOf(home).nextStartedActivity
        compose.mainClock.autoAdvance = false
        val usage = Robolectric.buildActivity(MMAppUsageActivity::class.java, toUsage).setup().get()
        repeat(40) { settle() }
        return usage
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
