package com.manager.brilliant.cimini.function.recall

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.global.ads.internal.PendingTrigger
import com.global.ads.internal.SceneScheduler
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.glbads.GlobalAdsControl
import com.zenralix.notification.nano.RecallProto
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.LocalContentServer
import java.util.concurrent.TimeUnit

// A recall as the app runs it: the global ads control (started by the app) gets a scene trigger,
// fetches the recall content from the backend (the local stand-in), and posts the notification; a
// tap opens a loading page, which opens the feature the content names.
@RunWith(AppTestRunner::class)
class RecallNotificationTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun sceneTriggerPostsNotificationWhoseTapOpensTheFeature() {
        util.LanguagePrefs.sp = app.getSharedPreferences("language", Context.MODE_PRIVATE)
        coil.decode.v_2.a_4 = app
        // no Play services here: the request's advertising-id lookup gives up at once
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        GlobalAdsControl.start(GlobalAdsControl(app))
        shadowOf(Looper.getMainLooper()).idle()
        val scheduler = SceneScheduler.instance
        assertNotNull(scheduler)

        // the scheduler's pick: a screen change in the "usage" scene
        scheduler!!.dispatchScene(PendingTrigger("glb\$usage\$", 2048, null, 0))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var waited = 0
        while (shadowOf(manager).allNotifications.isEmpty() && waited < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            waited++
        }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(1, server.requests().size)
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Check your app usage", shown.findViewById<TextView>(R.id.recall_title)!!.text.toString())
        assertEquals("See which apps take your time", shown.findViewById<TextView>(R.id.recall_content)!!.text.toString())

        // the tap opens one of the loading pages, which opens app usage once it has loaded
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(FunctionType.APP_USAGE, tap.getSerializableExtra("key_function_type"))
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(tap.component!!.className) as Class<out android.app.Activity>
        val controller = Robolectric.buildActivity(page, tap).setup()
        controller.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS)
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.appusage.MMAppUsageActivity", opened.component!!.className)
        assertTrue(controller.get().isFinishing)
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
