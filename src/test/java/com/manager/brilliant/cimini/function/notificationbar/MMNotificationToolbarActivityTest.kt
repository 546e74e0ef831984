package com.manager.brilliant.cimini.function.notificationbar

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.service.MiraManagerService
import com.manager.brilliant.cimini.function.util.NotificationSpUtils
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

// The app's notification settings as the system opens them (MAIN + NOTIFICATION_PREFERENCES): the
// toolbar switch is on while the resident service runs; turning it off asks, and confirming stops
// the service (its notification goes with it) and keeps the choice.
@RunWith(AppTestRunner::class)
class MMNotificationToolbarActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun systemNotificationSettingsOpenTheSwitchAndTurningItOffStopsTheToolbar() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MiraManagerService::class.java).create().startCommand(0, 1)
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertNotNull(shadowOf(notifications).getNotification(10101))

        val settings = Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(settings, 0).single().activityInfo
        assertEquals(MMNotificationToolbarActivity::class.java.name, target.name)
        val page = Robolectric.buildActivity(MMNotificationToolbarActivity::class.java, settings.setClassName(app, target.name)).setup().get()
        assertTrue(page.enabledState.value)

        // the switch (the clickable after the back arrow), then the dialog's confirm button
        compose.onAllNodes(hasClickAction())[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.y_)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MiraManagerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy() // the system ends the stopped service
        assertNull(shadowOf(notifications).getNotification(10101))
        assertFalse(page.enabledState.value)
        assertFalse(NotificationSpUtils.getNotificationSp().getBoolean("user_set_notification_toolbar", true))
    }
}
