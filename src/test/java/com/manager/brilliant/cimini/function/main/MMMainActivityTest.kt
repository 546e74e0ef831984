package com.manager.brilliant.cimini.function.main

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.manager.brilliant.cimini.function.base.QuitDialog
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

// The home screen as a returning user reaches it from the launcher shows the device's RAM and
// storage, and a tapped card opens its screen; each feature routes to its screen; the "tab_index"
// extra picks the tab; back on home asks before quitting.
@RunWith(AppTestRunner::class)
class MMMainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun returningUserSeesDeviceFiguresAndCards() {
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
        settle()

        compose.onNodeWithText("2.5GB/4.0GB").assertExists()
        compose.onNodeWithText("12.0GB/16.0GB").assertExists()
        compose.onNodeWithText(app.getString(R.string.u0)).assertExists()
        compose.onNodeWithText(app.getString(R.string.aw)).assertExists()

        // the Similar photos card: toNextFuncAct, its ad scene (no ad here), then the file screen
        compose.onNodeWithText(app.getString(R.string.u0)).performClick()
        settle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity", started.component!!.className)
        assertEquals(FunctionType.SIMILAR_PHOTO, started.getSerializableExtra("media_type"))
    }

    @Test
    fun removeJunkButtonOpensJunkCleanAndSettingsIconOpensSettings() {
        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        compose.mainClock.autoAdvance = false
        settle()

        // the button under the storage bars (the first "Remove junk" text is the card title)
        compose.onAllNodesWithText(app.getString(R.string.rj))[1].performClick()
        settle()
        val clean = shadowOf(home).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.clean.MMCleanActivity", clean.component!!.className)
        assertEquals(1, clean.getIntExtra("clean_type", 0))

        // the header's settings icon is the first clickable on the page; a second tap right after
        // is ignored
        compose.onAllNodes(hasClickAction())[0].performClick()
        compose.onAllNodes(hasClickAction())[0].performClick()
        settle()
        assertEquals("com.manager.brilliant.cimini.function.main.me.setting.MMSettingActivity", shadowOf(home).nextStartedActivity.component!!.className)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun featuresRouteToTheirScreens() {
        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        compose.mainClock.autoAdvance = false

        FunctionRouteHelper.jumpFunction(home, FunctionType.APP_USAGE, "home", false, false)
        assertEquals("com.manager.brilliant.cimini.function.appusage.MMAppUsageActivity", shadowOf(home).nextStartedActivity.component!!.className)

        // the app lock asks for apps to lock until a password is set, then for the password
        FunctionRouteHelper.jumpFunction(home, FunctionType.APPLICATION_LOCK, "home", false, false)
        assertEquals("com.velnozo.applock.SelectLockAppsActivity", shadowOf(home).nextStartedActivity.component!!.className)
        app.getSharedPreferences("LockPrefs", 0).edit().putString("PASSWORD_KEY", "1234").commit()
        FunctionRouteHelper.jumpFunction(home, FunctionType.APPLICATION_LOCK, "home", false, false)
        assertEquals("com.velnozo.applock.PasswordActivity", shadowOf(home).nextStartedActivity.component!!.className)

        // WhatsApp cleaning needs WhatsApp
        FunctionRouteHelper.jumpFunction(home, FunctionType.WHAT_APPS_CLEAN, "home", false, false)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun tabIndexExtraPicksTheTabAndAMissingOneKeepsIt() {
        val intent = Intent(app, MMMainActivity::class.java).putExtra("tab_index", 1)
        val controller = Robolectric.buildActivity(MMMainActivity::class.java, intent).setup()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(app.getString(R.string.v0)).assertExists()
        compose.onNodeWithText(app.getString(R.string.rj)).assertDoesNotExist()

        controller.newIntent(Intent(app, MMMainActivity::class.java))
        settle()
        compose.onNodeWithText(app.getString(R.string.v0)).assertExists()

        controller.newIntent(Intent(app, MMMainActivity::class.java).putExtra("tab_index", 0))
        settle()
        compose.onAllNodesWithText(app.getString(R.string.rj)).onFirst().assertExists()
    }

    @Test
    fun backOnHomeAsksAndQuitFinishes() {
        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        compose.mainClock.autoAdvance = false

        home.onBackPressedDispatcher.onBackPressed()
        settle()
        val dialog = home.supportFragmentManager.findFragmentByTag("BackAppInterceptDialog") as QuitDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(home.isFinishing)
        // no clean in the last ten minutes: it suggests cleaning junk
        assertEquals(app.getString(R.string.ii), dialog.binding.tvTitle.text.toString())

        dialog.binding.tv2.performClick()
        assertTrue(home.isFinishing)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
