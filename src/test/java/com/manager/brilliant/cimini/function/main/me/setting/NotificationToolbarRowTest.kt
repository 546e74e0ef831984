package com.manager.brilliant.cimini.function.main.me.setting

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.service.MiraManagerService
import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The permission manager's "Notification toolbar" row: turning it off asks first, and confirming stops
// the resident service (the system then takes its notification away) and keeps the choice; turning it
// back on starts the service again, which shows the notification.
@RunWith(AppTestRunner::class)
class NotificationToolbarRowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun rowTurnsTheToolbarOffAfterConfirmAndBackOn() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val running = Robolectric.buildService(MiraManagerService::class.java).create().startCommand(0, 1)
        assertNotNull(notifications.getNotification(10101))
        Robolectric.buildActivity(MMPermissionManagerActivity::class.java).setup()
        compose.mainClock.autoAdvance = false
        settle()

        compose.onNodeWithText(app.getString(R.string.nk)).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.hc), dialog.findViewById<TextView>(R.id.a1y)!!.text.toString())
        dialog.findViewById<TextView>(R.id.y_)!!.performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertEquals(MiraManagerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        running.destroy()
        assertNull(notifications.getNotification(10101))
        assertFalse(ResidentNotificationHelper.isResidentNotificationEnabled())

        shadowOf(app).clearStartedServices()
        Thread.sleep(800) // the row ignores a tap within 800 ms (wall clock) of the last one
        compose.onNodeWithText(app.getString(R.string.nk)).performClick()
        settle()
        assertTrue(ResidentNotificationHelper.isResidentNotificationEnabled())
        val start = shadowOf(app).nextStartedService
        assertEquals(MiraManagerService::class.java.name, start.component!!.className)
        Robolectric.buildService(MiraManagerService::class.java, start).create().startCommand(0, 1)
        assertNotNull(notifications.getNotification(10101))
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
