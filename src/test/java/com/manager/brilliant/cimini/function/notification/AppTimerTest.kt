package com.manager.brilliant.cimini.function.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.MApp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.simplify.MMCommSimplifyFunActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import u5.PrefFactory
import java.util.concurrent.TimeUnit

// The reminder loop that MApp starts: each interval (the policy's timer_interval) it posts a
// reminder once notifications are allowed; its tap opens the loading page, then the feature.
@RunWith(AppTestRunner::class)
class AppTimerTest {
    private val app get() = RuntimeEnvironment.getApplication() as MApp

    @Test
    fun reminderAfterTheIntervalOpensTheFeature() {
        assertTrue(AppTimer.timerJob!!.isActive)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // a policy with a one-second interval, read by the loop of the next process start
        PrefFactory.get(app).getStore("page_recall").edit().putString("temp_rc_g_b_po", "{\"timer_interval\":1}").commit()
        AppTimer.timerJob!!.cancel()
        AppTimer.start()
        Thread.sleep(300)
        // its first pass found notifications not allowed: nothing posted
        assertNull(shadowOf(manager).getNotification(60001))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var waited = 0
        while (shadowOf(manager).getNotification(60001) == null && waited < 100) {
            Thread.sleep(50)
            waited++
        }
        val notification = shadowOf(manager).getNotification(60001)!!
        val shown = notification.contentView.apply(app, FrameLayout(app))
        val junkTexts = (RandomStrManager.junkClean.value as List<*>).map { app.getString(it as Int) }
        assertTrue(shown.findViewById<TextView>(R.id.qc)!!.text.toString() in junkTexts)
        assertEquals(app.getString(R.string.px), shown.findViewById<TextView>(R.id.q8)!!.text.toString())

        shown.findViewById<android.view.View>(R.id.qg)!!.performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MMCommSimplifyFunActivity::class.java.name, tap.component!!.className)
        val controller = Robolectric.buildActivity(MMCommSimplifyFunActivity::class.java, tap).setup()
        controller.windowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS)
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.clean.MMCleanActivity", opened.component!!.className)
    }
}
