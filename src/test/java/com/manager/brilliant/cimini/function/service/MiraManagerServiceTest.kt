package com.manager.brilliant.cimini.function.service

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.util.NetworkSpeedMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// The resident notification as the app starts it (MApp posts y_2(16) two seconds after start): the
// service comes up in the foreground with the shortcut notification, whose buttons open the
// features through the loading page; while it runs, a newly installed app is locked when the user
// asked for that.
@RunWith(AppTestRunner::class)
class MiraManagerServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun appStartBringsUpResidentNotificationWhoseButtonsOpenFeatures() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // the speed monitor's last sample: 3 KB down in its interval
        NetworkSpeedMonitor.downloadSpeed = 3L
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // MApp's tracker has bound the advertising-id service before; the resident service follows
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == MiraManagerService::class.java.name }

        val service = Robolectric.buildService(MiraManagerService::class.java, start).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(10101, shadowOf(service).lastForegroundNotificationId)

        // the "Images" button of the shortcut bar; the data-usage button carries its label
        val bar = notification.contentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(R.string.mx, "3"), bar.findViewById<android.widget.TextView>(R.id.a1i)!!.text.toString())
        assertEquals(app.getString(R.string.s4), (bar.findViewById<android.view.ViewGroup>(R.id.mp)!!.getChildAt(0) as android.widget.TextView).text.toString())
        bar.findViewById<android.view.View>(R.id.l6)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.manager.brilliant.cimini.function.simplify.MMCommSimplifyFunActivity", opened.component!!.className)
        assertEquals(FunctionType.FILE_MANAGER_IMAGE, opened.getSerializableExtra("key_function_type"))
        service.onDestroy()
        NetworkSpeedMonitor.downloadSpeed = 0L
    }

    @Test
    fun newlyInstalledAppIsLockedWhenAskedFor() {
        val prefs = app.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("lock_new_install_app", true).commit()
        val service = Robolectric.buildService(MiraManagerService::class.java).create().get()

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.chat")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getStringSet("lock_app_key", emptySet())!!.contains("com.example.chat"))
        service.onDestroy()
    }
}
