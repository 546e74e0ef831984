package com.manager.brilliant.cimini.function.clean.notification.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import com.manager.brilliant.cimini.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Once the user has given the cleaner notification access, a WeChat red packet arriving in a
// notification is announced by the app's own "red packet" reminder, which opens the same place.
@RunWith(AppTestRunner::class)
class MMNotificationCleanerObserverServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun redPacketNotificationGetsAReminder() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationListenerAccessGranted(
            ComponentName(app, MMNotificationCleanerObserverService::class.java), true
        )
        val service = Robolectric.buildService(MMNotificationCleanerObserverService::class.java).create().get()

        val open = PendingIntent.getActivity(app, 0, Intent("open.chat"), PendingIntent.FLAG_IMMUTABLE)
        val posted = Notification.Builder(app, "chat")
            .setContentTitle("Family group")
            .setContentText("Mum: [微信红包] Happy new year")
            .setContentIntent(open)
            .build()
        service.onNotificationPosted(
            StatusBarNotification("com.tencent.mm", "com.tencent.mm", 7, null, Process.myUid(), 0, posted,
                Process.myUserHandle(), null, System.currentTimeMillis())
        )

        val reminder = shadowOf(manager).getNotification(10001)
        assertNotNull(reminder)
        assertEquals("red packet come！", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Received a red packet onWeChat", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(open, reminder.contentIntent)
        assertNotNull(manager.getNotificationChannel("red_packet_notify_channel"))
    }
}
