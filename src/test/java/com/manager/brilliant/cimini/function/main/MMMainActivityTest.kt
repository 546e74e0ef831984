package com.manager.brilliant.cimini.function.main

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

// The home screen as a returning user reaches it from the launcher: it shows the device's RAM and
// storage and each card opens its feature; the "tab_index" extra picks the tab.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MMMainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun returningUserSeesDeviceFiguresAndCardsOpenTheirScreens() {
        // the device: 4 GB of RAM with 1.5 GB free, 16 GB of storage with 4 GB free
        val memory = ActivityManager.MemoryInfo()
        memory.totalMem = 4_000_000_000L
        memory.availMem = 1_500_000_000L
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 3_906_250, 976_562, 976_562)
        u5.PrefFactory.get(app).getStore("splash").edit().putBoolean("has_noob", false).commit()

        val splash = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val toHome = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(MMMainActivity::class.java, toHome).setup().get()
        compose.mainClock.autoAdvance = false
        compose.mainClock.advanceTimeByFrame()
        println(compose.onRoot(useUnmergedTree = true).printToString())

        compose.onNodeWithText("2.5GB/4.0GB").assertExists()
        compose.onNodeWithText("12.0GB/16.0GB").assertExists()

        compose.onNodeWithText(app.getString(R.string.aw)).performScrollTo().performClick()
        assertEquals(
            "com.manager.brilliant.cimini.function.appusage.MMAppUsageActivity",
            shadowOf(home).nextStartedActivity.component!!.className,
        )
        compose.onNodeWithText(app.getString(R.string.qx)).performScrollTo().performClick()
        val fileScan = shadowOf(home).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity", fileScan.component!!.className)
    }

    @Test
    fun tabIndexExtraPicksTheTabAndAMissingOneKeepsIt() {
        val intent = Intent(app, MMMainActivity::class.java).putExtra("tab_index", 1)
        val controller = Robolectric.buildActivity(MMMainActivity::class.java, intent).setup()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(app.getString(R.string.v0)).assertExists()
        compose.onNodeWithText(app.getString(R.string.rj)).assertDoesNotExist()

        controller.newIntent(Intent(app, MMMainActivity::class.java))
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText(app.getString(R.string.v0)).assertExists()

        controller.newIntent(Intent(app, MMMainActivity::class.java).putExtra("tab_index", 0))
        compose.mainClock.advanceTimeByFrame()
        compose.onAllNodesWithText(app.getString(R.string.rj)).onFirst().assertExists()
    }
}
