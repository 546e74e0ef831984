package com.velnozo.applock.detail

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.velnozo.applock.PasswordActivity
import com.velnozo.applock.installLauncherApps
import com.velnozo.applock.setting.LockSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

// Managing the app lock from home once a PIN is set: the PIN opens the lock list, which shows the
// locked apps apart from the others; tapping a locked app unlocks it; the settings icon opens the
// lock settings, whose "change PIN" asks for the old PIN first.
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class LockDetailActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun lockListShowsLockedAppsAndUnlockingOneRemovesIt() {
        installLauncherApps(app, "com.whatsapp", "com.example.chat", "com.example.notes")
        ShadowSettings.setCanDrawOverlays(true)
        val prefs = app.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
        prefs.edit().putString("PASSWORD_KEY", "1234").putStringSet("lock_app_key", setOf("com.whatsapp", "com.example.chat")).commit()

        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.APPLICATION_LOCK, "home", false, false)
        val pin = Robolectric.buildActivity(PasswordActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        "1234".forEach { compose.onNodeWithText(it.toString()).performClick() }
        compose.waitForIdle()
        val detail = Robolectric.buildActivity(LockDetailActivity::class.java, shadowOf(pin).nextStartedActivity).setup().get()
        waitFor { !detail.viewModel.isLoading.value }

        compose.onNodeWithText(app.getString(R.string.au)).assertExists()
        assertEquals(listOf("com.example.chat", "com.whatsapp"), detail.viewModel.lockedApps.map { it.title })
        assertEquals(listOf("com.example.notes"), detail.viewModel.unlockedApps.map { it.title })
        compose.onNodeWithText("com.example.notes").assertExists()

        compose.onNodeWithText("com.example.chat").performClick()
        compose.waitForIdle()
        assertEquals(setOf("com.whatsapp"), prefs.getStringSet("lock_app_key", null))

        compose.onNodeWithContentDescription("right of titleBar").performClick()
        val settings = Robolectric.buildActivity(LockSettingActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        compose.onNodeWithText(app.getString(R.string.aq)).performClick()
        val toChange = shadowOf(settings).nextStartedActivity
        assertEquals(PasswordActivity::class.java.name, toChange.component!!.className)
        assertEquals(3, toChange.getIntExtra("type", -1))
        assertTrue(toChange.getBooleanExtra("is_change_password", false))
    }

    // The list loads on a background thread and lands on the main thread.
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not loaded")
    }
}
