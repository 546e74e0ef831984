package com.manager.brilliant.cimini.function.clean.result

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// A junk clean ends the way the clean screen ends it, through CleanResultLauncher: the result page
// shows the freed amount and two recommended functions, and a tapped recommendation opens its
// screen, marked as coming from a recommendation, and closes the result page.
@RunWith(AppTestRunner::class)
class MMCleanResultActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    // the screen each recommendation opens (FunctionRouteHelper.jumpFunction)
    private val screens = mapOf(
        FunctionType.APP_USAGE to "com.manager.brilliant.cimini.function.appusage.MMAppUsageActivity",
        FunctionType.NOTIFY_CLEAN to "com.manager.brilliant.cimini.function.clean.notification.MMNotificationCleanActivity",
        FunctionType.DEVICE_INFO to "com.manager.brilliant.cimini.function.deviceinfo.MMDeviceInfoActivity",
        FunctionType.FLOW_MONITOR to "com.manager.brilliant.cimini.function.flowmonitor.MMFlowSortActivity",
        FunctionType.NETWORK_SECURITY to "com.manager.brilliant.cimini.function.security.MMSecurityActivity",
        FunctionType.NETWORK_SPEED to "com.manager.brilliant.cimini.function.networkspeed.MMNetworkSpeedActivity",
        FunctionType.BATTERY_OPT to "com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity",
        FunctionType.APPLICATION_LOCK to "com.velnozo.applock.SelectLockAppsActivity",
    )

    @Test
    fun junkCleanShowsTheFreedAmountAndATappedRecommendationOpensItsScreen() {
        val cleanScreen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var launched = false
        // step 0, as the clean screen ends: the result page opens at once and plays the processing
        // progress, then the finish ad, then the result
        CleanResultLauncher.launch(cleanScreen, FunctionType.GARBAGE_CLEAN, SizeCleanResult(52_400_000L, R.string.ns), false, false, 0) {
            launched = true
        }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertTrue(launched)
        val toResult = shadowOf(cleanScreen).nextStartedActivity

        val result = Robolectric.buildActivity(MMCleanResultActivity::class.java, toResult).setup().get()
        compose.mainClock.autoAdvance = false
        repeat(40) { settle() }

        compose.onNodeWithText("52.4MB").assertExists()
        compose.onNodeWithText(app.getString(R.string.ns)).assertExists()
        val shown = result.viewModel.resultLiveData.value!!
        assertEquals(2, shown.size)
        // junk clean is not offered again right after a junk clean
        assertFalse(shown.any { it.recommendType == FunctionType.GARBAGE_CLEAN })
        shown.forEach { compose.onAllNodesWithText(app.getString(it.titleResId)).onFirst().assertExists() }

        compose.onAllNodesWithText(app.getString(shown[0].titleResId)).onFirst().performClick()
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        settle()
        val next = shadowOf(result).nextStartedActivity
        assertEquals(screens[shown[0].recommendType], next.component!!.className)
        assertTrue(result.isFinishing)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
