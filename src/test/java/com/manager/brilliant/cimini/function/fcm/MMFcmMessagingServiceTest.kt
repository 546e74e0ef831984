package com.manager.brilliant.cimini.function.fcm

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.Notification
import com.google.firebase.messaging.RemoteMessage
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// An FCM push with a title, as Firebase hands it to the app's messaging service: a notification
// (id 1088) shows the title and opens the splash screen; Adjust's uninstall-detection push shows
// nothing.
@RunWith(AppTestRunner::class)
class MMFcmMessagingServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun titlePushPostsNotificationThatOpensSplash() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(MMFcmMessagingService::class.java)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(RemoteMessage(mapOf("adjust_purpose" to "uninstall detection"), 2, 2, 0L))
        assertNull(manager.getNotification(1088))

        service.onMessageReceived(RemoteMessage(mapOf("title" to "Your phone has 2 GB of junk"), 2, 2, 0L))
        val notification = manager.getNotification(1088)
        assertEquals("Your phone has 2 GB of junk", notification.extras.getString(Notification.EXTRA_TITLE))
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MMSplashActivity::class.java.name, opened.component!!.className)
        assertEquals("Your phone has 2 GB of junk", opened.getStringExtra("key_fcm_content"))
    }
}
