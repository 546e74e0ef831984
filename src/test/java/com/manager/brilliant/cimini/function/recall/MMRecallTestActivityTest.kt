package com.manager.brilliant.cimini.function.recall

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.zenralix.notification.nano.RecallProto
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.LocalContentServer

// The recall test screen as settings opens it (app: MApp): every loading page resolves ("true"),
// and an action button posts the recall notification of the backend content for that action.
@RunWith(AppTestRunner::class)
class MMRecallTestActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun actionButtonPostsTheRecallNotification() {
        val app = RuntimeEnvironment.getApplication()
        // no Play services here: the request's advertising-id lookup gives up at once
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(app, MMRecallTestActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        Robolectric.buildActivity(MMRecallTestActivity::class.java, intent).setup()
        compose.onNodeWithText("true").assertExists()

        compose.onNodeWithText("垃圾清理").performScrollTo().performClick()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var waited = 0
        while (shadowOf(manager).allNotifications.none { it.channelId == "heartfit" } && waited < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            waited++
        }
        val notification = shadowOf(manager).allNotifications.single { it.channelId == "heartfit" }
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Junk is piling up", shown.findViewById<TextView>(R.id.recall_title)!!.text.toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(FunctionType.GARBAGE_CLEAN, tap.getSerializableExtra("key_function_type"))
    }

    companion object {
        lateinit var server: LocalContentServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalContentServer.start(0)
            System.setProperty("cimini.baseurl", server.baseUrl())
            val info = RecallProto.NotificationInfo().apply {
                scene = "junk"
                action = "cleaner/junk_clean"
                contentId = "junk-1"
                title = "Junk is piling up"
                content = "Clean it now"
                positiveBtn = "Clean"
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
