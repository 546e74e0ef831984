package com.manager.brilliant.cimini.function.main

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.manager.brilliant.cimini.AppTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// The hint page stacked under the system notification settings: it shows its text, and closes on a
// tap or by itself after five seconds.
@RunWith(AppTestRunner::class)
class MMOpenNotificationActivityTest {

    @Test
    fun closesByItselfAfterFiveSeconds() {
        val activity = Robolectric.buildActivity(MMOpenNotificationActivity::class.java).setup().get()
        val root = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        assertTrue((root.getChildAt(0) as TextView).text.isNotEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertFalse(activity.isFinishing)
        // The delay inside launchWhenResumed runs on the coroutine default executor, in real time.
        Thread.sleep(5500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closesOnTap() {
        val activity = Robolectric.buildActivity(MMOpenNotificationActivity::class.java).setup().get()
        activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }
}
