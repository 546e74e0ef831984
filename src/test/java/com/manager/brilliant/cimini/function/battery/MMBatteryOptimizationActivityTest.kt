package com.manager.brilliant.cimini.function.battery

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.battery.info.BatteryInfoRepository
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// The toolbox's Battery card opens the battery page: a scan, then the level, charging state and
// health read from the sticky battery broadcast, the temperature and the current sections.
@RunWith(AppTestRunner::class)
class MMBatteryOptimizationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun scanThenShowsLevelFromTheBatteryBroadcast() {
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
        )
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(from, FunctionType.BATTERY_OPT, "toolbox", false, false)
        val intent = shadowOf(from).nextStartedActivity
        Robolectric.buildActivity(MMBatteryOptimizationActivity::class.java, intent).setup()
        compose.mainClock.autoAdvance = false

        // scanning first
        settle(100)
        compose.onNodeWithText(app.getString(R.string.a8)).assertExists()

        // the 5 s battery poll runs at once on its timer thread; the scan ends after 2.5 s
        Thread.sleep(300)
        settle(3000)
        compose.onNodeWithText("57%").assertExists()
        compose.onNodeWithText(app.getString(R.string.b9)).assertExists()
        compose.onNodeWithText("3.9V").assertExists()

        // below: the temperature section (charging state, 31.2 ℃ in the default ℉) and the
        // current section, filled by a tick of the battery recorder (MApp's 1 s timer)
        BatteryInfoRepository.sInstance.run()
        settle(100)
        compose.onNodeWithText(app.getString(R.string.bk)).assertExists()
        // the charging state now shows twice: on the battery card and in the temperature section
        assertTrue(compose.onAllNodesWithText(app.getString(R.string.bg)).fetchSemanticsNodes().size >= 2)
        compose.onNodeWithText("88.2℉ ").assertExists()
        compose.onNodeWithText(app.getString(R.string.gp)).assertExists()
        compose.onNodeWithText("24Hour").assertExists()
    }

    private fun settle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
        compose.mainClock.advanceTimeBy(ms)
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
