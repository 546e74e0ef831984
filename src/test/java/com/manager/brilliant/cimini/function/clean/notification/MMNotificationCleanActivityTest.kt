package com.manager.brilliant.cimini.function.clean.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.notification.service.MMNotificationCleanerObserverService
import com.manager.brilliant.cimini.function.clean.result.CleanResultArgs
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// The notification cleaner as home's card starts it, with listener access granted: the
// notifications in the status bar are scanned and listed by app, each app's group headed by its
// count, "Clean all" removes them and the result page opens with the count.
@RunWith(AppTestRunner::class)
class MMNotificationCleanActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun postedNotificationsAreListedAndCleaned() {
        val service = connectedListener()
        shadowOf(service).addActiveNotification("com.example.shop", 1, notification("Flash sale today"))
        shadowOf(service).addActiveNotification("com.example.shop", 2, notification("Your cart misses you"))
        shadowOf(service).addActiveNotification("com.example.news", 3, notification("Morning headlines"))

        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.NOTIFY_CLEAN, "home", false, false)
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(MMNotificationCleanActivity::class.java, intent).setup().get()
        // the 2 s scan animation, then the list
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        assertEquals("3", activity.findViewById<TextView>(R.id.notification_details_count)!!.text.toString())
        val list = activity.findViewById<View>(R.id.notification_details_list)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).containsAll(listOf("2", "Flash sale today", "Your cart misses you", "1", "Morning headlines")))

        activity.findViewById<View>(R.id.notification_details_clean)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity", result.component!!.className)
        assertEquals(3, result.getParcelableExtra<CleanResultArgs>("clean_result_header")!!.resId)
        repeat(100) {
            if (service.activeNotifications.isEmpty()) return
            Thread.sleep(20)
        }
        throw AssertionError("notifications not cleaned: ${service.activeNotifications.size}")
    }

    // The list is on screen when the listener disconnects and the screen is recreated (rotated):
    // the restored list finds nothing to clean.
    @Test
    fun listenerLostBeforeTheListIsRestoredLeavesNothingToClean() {
        val service = connectedListener()
        shadowOf(service).addActiveNotification("com.example.shop", 1, notification("Flash sale today"))

        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FunctionRouteHelper.jumpFunction(home, FunctionType.NOTIFY_CLEAN, "home", false, false)
        val screen = Robolectric.buildActivity(MMNotificationCleanActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        service.onListenerDisconnected()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        val result = shadowOf(screen.get()).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity", result.component!!.className)
        assertEquals(0, result.getParcelableExtra<CleanResultArgs>("clean_result_header")!!.resId)
    }

    // Listener access granted and the listener connected.
    private fun connectedListener(): MMNotificationCleanerObserverService {
        val component = ComponentName(app, MMNotificationCleanerObserverService::class.java)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationListenerAccessGranted(component, true)
        MMNotificationCleanerObserverService.instance = null
        val service = Robolectric.setupService(MMNotificationCleanerObserverService::class.java)
        service.onListenerConnected()
        return service
    }

    private fun notification(title: String) = Notification.Builder(app, "news")
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle(title)
        .build()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
