package com.velnozo.applock

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import com.velnozo.applock.detail.LockDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// A new app lock as the user sets it up from home, without usage access at first: a guide asks
// for it in the app's name and its card opens the usage-access settings; back with access, the
// installed apps are listed (WhatsApp, one of the default choices, already locked), one more is
// picked, and after the PIN is typed twice the picked set and the PIN are stored and the lock list
// opens.
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class SelectLockAppsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun pickAppsAndSetAPinStoresTheLockedSet() {
        installLauncherApps(app, "com.whatsapp", "com.example.chat", "com.example.notes")
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)

        val home = Robolectric.buildActivity(MMMainActivity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.APPLICATION_LOCK, "home", false, false)
        val select = Robolectric.buildActivity(SelectLockAppsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val guide = select.guideDialog!!
        assertTrue(guide.isDialogShowing())
        assertTrue(guide.binding5.label.text.contains(app.getString(R.string.av)))
        guide.binding.container.performClick()
        val toSettings = shadowOf(select).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, toSettings.intent.action)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(select).receiveResult(toSettings.intent, android.app.Activity.RESULT_CANCELED, null)
        assertFalse(select.isFinishing)
        waitFor { !select.isLoading.value }
        compose.onNodeWithText(app.getString(R.string.ak)).assertExists()
        assertEquals(listOf("com.whatsapp" to true, "com.example.chat" to false, "com.example.notes" to false), select.appList.map { it.title to it.isLock })

        compose.clickLockIconOfRow("com.example.chat")
        compose.onNodeWithText(app.getString(R.string.j6)).performClick()
        compose.waitForIdle()
        val prefs = app.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
        assertEquals(setOf("com.whatsapp", "com.example.chat"), prefs.getStringSet("lock_app_key", null))

        val toPin = shadowOf(select).nextStartedActivity
        assertEquals(0, toPin.getIntExtra("type", -1))
        val pin = Robolectric.buildActivity(PasswordActivity::class.java, toPin).setup().get()
        // the first entry stays on screen for 300 ms before the second is typed
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
            "2580".forEach { compose.onNodeWithText(it.toString()).performClick() }
        }
        compose.waitForIdle()
        assertEquals("2580", prefs.getString("PASSWORD_KEY", ""))
        assertEquals(LockDetailActivity::class.java.name, shadowOf(pin).nextStartedActivity.component!!.className)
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

/** Puts launchable apps in the launcher's list of the current user; their labels read as the package names. */
fun installLauncherApps(app: Application, vararg apps: String) {
    val launcherApps = shadowOf(app.getSystemService(LauncherApps::class.java))
    for (pkg in apps) {
        val appInfo = ApplicationInfo().apply { packageName = pkg }
        val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = appInfo }
        val info = ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, app),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle()))
        )
        launcherApps.addActivity(Process.myUserHandle(), info)
    }
}

/** Taps the clickable lock icon on the same row as the text [label]. */
fun ComposeTestRule.clickLockIconOfRow(label: String) {
    val row = onNodeWithText(label).fetchSemanticsNode().boundsInRoot.center.y
    val icon = onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .single { abs(it.boundsInRoot.center.y - row) < 1f }
    onNode(SemanticsMatcher("node ${icon.id}") { it.id == icon.id }).performClick()
    waitForIdle()
}
