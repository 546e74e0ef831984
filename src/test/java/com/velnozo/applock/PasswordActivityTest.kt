package com.velnozo.applock

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

// The app-lock password screen as the user meets it: a new lock takes a 4-digit password typed
// twice; home's app-lock entry then asks for it, a wrong one shows the error and the right one
// opens the lock list (LockDetailActivity).
// The screen is made tall enough for the whole keypad to be on it.
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class PasswordActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private val lockDetail = "com.velnozo.applock.detail.LockDetailActivity"

    private fun stored() = app.getSharedPreferences("LockPrefs", 0).getString("PASSWORD_KEY", "")

    // What SelectLockAppsActivity sends once the apps to lock are picked (type 0: new password).
    private fun openNewLock(): ActivityController<PasswordActivity> =
        Robolectric.buildActivity(PasswordActivity::class.java, Intent(app, PasswordActivity::class.java)
            .putExtra("type", 0).putExtra("package", "").putExtra("app_name", "")).setup()

    // A full entry stays on screen for 300 ms before it is blanked, so each entry starts after it.
    private fun type(code: String) {
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        code.forEach { compose.onNodeWithText(it.toString()).performClick() }
        compose.waitForIdle()
    }

    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    @Test
    fun setPasswordTwiceThenHomeAsksForItAndAWrongOneShowsTheError() {
        val newLock = openNewLock()
        text(R.string.eg).assertExists()
        type("1234")
        text(R.string.rd).assertExists()
        assertEquals("", stored())
        type("1234")
        assertEquals("1234", stored())
        assertEquals(lockDetail, shadowOf(newLock.get()).nextStartedActivity.component!!.className)
        assertTrue(newLock.get().isFinishing)
        newLock.pause().stop().destroy()

        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup()
        FunctionRouteHelper.jumpFunction(home.get(), FunctionType.APPLICATION_LOCK, "home", false, false)
        val toLock = shadowOf(home.get()).nextStartedActivity
        home.pause().stop().destroy()
        assertEquals(PasswordActivity::class.java.name, toLock.component!!.className)

        val lock = Robolectric.buildActivity(PasswordActivity::class.java, toLock).setup().get()
        text(R.string.gt).assertExists()
        type("9999")
        text(R.string.qy).assertExists()
        assertEquals("1234", stored())
        assertNull(shadowOf(lock).nextStartedActivity)
        type("1234")
        assertEquals(lockDetail, shadowOf(lock).nextStartedActivity.component!!.className)
    }

    @Test
    fun mismatchOnTheSecondEntryAsksAgainAndKeepsTheFirst() {
        openNewLock()
        type("1234")
        type("5678")
        assertEquals("", stored())
        text(R.string.password_mismatch).assertExists()
        type("1234")
        assertEquals("1234", stored())
    }

    @Test
    fun theFourthDigitShowsBrieflyBeforeTheEntryIsBlanked() {
        val lock = openNewLock().get()
        type("1234")
        assertEquals("4", lock.viewModel.digit4.value)
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        assertEquals("", lock.viewModel.digit4.value)
    }

    @Test
    fun backKeyTakesBackTheLastDigit() {
        openNewLock()
        type("129")
        compose.onNodeWithContentDescription("back").performClick()
        type("34")
        type("1234")
        assertEquals("1234", stored())
    }

    @Test
    fun changingThePasswordFirstChecksTheOldOne() {
        app.getSharedPreferences("LockPrefs", 0).edit().putString("PASSWORD_KEY", "1234").commit()
        val change = Robolectric.buildActivity(PasswordActivity::class.java, Intent(app, PasswordActivity::class.java)
            .putExtra("type", 3).putExtra("is_change_password", true)).setup().get()
        text(R.string.gs).assertExists()
        type("1111")
        text(R.string.qy).assertExists()
        type("1234")
        text(R.string.gu).assertExists()
        type("5678")
        type("5678")
        assertEquals("5678", stored())
        assertEquals(app.getString(R.string.qz), ShadowToast.getTextOfLatestToast())
        assertTrue(change.isFinishing)
    }

    @Test
    fun theRightCodeOverALockedAppLetsThatAppThrough() {
        app.getSharedPreferences("LockPrefs", 0).edit().putString("PASSWORD_KEY", "1234").commit()
        val let = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                let.add(intent.getStringExtra("package"))
            }
        }, IntentFilter("appLock.intents.appActivated"))
        val lock = Robolectric.buildActivity(PasswordActivity::class.java, Intent(app, PasswordActivity::class.java)
            .putExtra("type", 1).putExtra("package", "com.example.chat").putExtra("app_name", "Chat")).setup().get()
        compose.onNodeWithText("Chat").assertExists()
        type("1235")
        assertEquals(listOf<String?>(), let)
        type("1234")
        assertEquals(listOf<String?>("com.example.chat"), let)
        assertTrue(lock.isFinishing)
    }
}
