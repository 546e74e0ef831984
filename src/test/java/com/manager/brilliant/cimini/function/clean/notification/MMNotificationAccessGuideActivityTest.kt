package com.manager.brilliant.cimini.function.clean.notification

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.notification.service.MMNotificationCleanerObserverService
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import guide.GuideOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// Without notification access the cleaner shows its guide; "Allow access" opens the listener
// settings with the floating hint over them, and once access is given the cleaner's return takes
// the hint down and starts the scan.
@RunWith(AppTestRunner::class)
class MMNotificationAccessGuideActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun guideOpensSettingsWithHintAndScanStartsOnceGranted() {
        MMNotificationCleanerObserverService.instance = null
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.NOTIFY_CLEAN, "home", false, false)
        val controller = Robolectric.buildActivity(MMNotificationCleanActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val cleaner = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        cleaner.findViewById<View>(R.id.notification_guide_open)!!.performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(cleaner).nextStartedActivity.action)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        val toGuide = shadowOf(cleaner).nextStartedActivity
        assertEquals(MMNotificationAccessGuideActivity::class.java.name, toGuide.component!!.className)

        controller.pause().stop()
        val guide = Robolectric.buildActivity(MMNotificationAccessGuideActivity::class.java, toGuide).setup().get()
        val hint = GuideOverlay.current!!.overlay!!
        assertTrue(texts(hint).any { it.startsWith("Find") })

        // access given in the settings; back in the cleaner
        val component = ComponentName(app, MMNotificationCleanerObserverService::class.java)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(component, true)
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(GuideOverlay.current)
        assertTrue(guide.isFinishing)
        assertTrue(cleaner.supportFragmentManager.findFragmentById(R.id.iv) is MMNotificationScanFragment)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
