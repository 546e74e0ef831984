package com.manager.brilliant.cimini.function.main.me.setting

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

// The permission manager as Settings opens it: one row per permission, the overlay state read on
// resume, and a row sending the user to this app's page of the system setting.
@RunWith(AppTestRunner::class)
class MMPermissionManagerActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun rowsShowAndTheOverlayRowOpensThisAppsOverlaySetting() {
        ShadowSettings.setCanDrawOverlays(true)
        val page = Robolectric.buildActivity(MMPermissionManagerActivity::class.java, Intent(app, MMPermissionManagerActivity::class.java)).setup().get()
        compose.mainClock.autoAdvance = false
        settle()

        listOf(R.string.qr, R.string.uu, R.string.wi, R.string.j1, R.string.nk).forEach {
            compose.onNodeWithText(app.getString(it)).assertExists()
        }
        assertTrue(page.state.floatWindowEnabled.value)

        compose.onNodeWithText(app.getString(R.string.uu)).performClick()
        settle()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), next.data)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
