package com.manager.brilliant.cimini.function.recall.handler

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.Vibrator
import com.global.ads.internal.PendingTrigger
import com.global.ads.internal.SceneScheduler
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.recall.manager.NotificationAlert
import com.zenralix.notification.nano.RecallProto
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.LocalContentServer
import u5.PrefFactory

// A recall that the policy sends through the heads-up loop (lp type 3, vibration on), with MApp:
// the loop posts the notification under a fresh id, vibrates and sets the delete intent that
// tells the app the notification was swiped away.
@RunWith(AppTestRunner::class)
class RecallHeadsUpLooperHandlerTest {

    @Test
    fun loopPostsWithVibrationAndDeleteIntent() {
        val app = RuntimeEnvironment.getApplication()
        // no Play services here: the request's advertising-id lookup gives up at once
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PrefFactory.get(app).getStore("page_recall").edit()
            .putInt("key_rc_notification_lp_type", 3)
            .putInt("rc_flag_play_ny_ma", 2)
            .putBoolean("rc_f_notify_wh_on_f", true)
            .commit()
        shadowOf(Looper.getMainLooper()).idle()
        SceneScheduler.instance!!.dispatchScene(PendingTrigger("glb\$usage\$", 2048, null, 0))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var waited = 0
        while (shadowOf(manager).allNotifications.none { it.channelId == "heartfit" } && waited < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            waited++
        }
        val notification = shadowOf(manager).allNotifications.single { it.channelId == "heartfit" }
        val deleted = shadowOf(notification.deleteIntent).savedIntent
        assertEquals(NotificationAlert.DELETE_ACTION, deleted.action)
        assertTrue(shadowOf(manager).getNotification(deleted.getIntExtra("key_notify_id", -1)) === notification)
        assertEquals(800L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
    }

    companion object {
        lateinit var server: LocalContentServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalContentServer.start(0)
            System.setProperty("cimini.baseurl", server.baseUrl())
            val info = RecallProto.NotificationInfo().apply {
                scene = "usage"
                action = "cleaner/app_usage"
                contentId = "usage-1"
                title = "Check your app usage"
                content = "See which apps take your time"
                positiveBtn = "Open"
                negativeBtn = "Later"
                language = "en"
                mode = intArrayOf(3)
                notificationTemplate = arrayOf("notification_160_style1")
                dialogTemplate = arrayOf()
            }
            server.setResponse(RecallProto.NotificationResponse().apply {
                notifications = arrayOf(info)
                ttl = System.currentTimeMillis() + 3_600_000L
            })
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
        }
    }
}
