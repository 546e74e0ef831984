/*
 * Shows a floating guide window with no open or close transition and keeps it from taking focus or
 * key input. Dismissing that window finishes this activity, so the window and the activity go away
 * together.
 */
package com.manager.brilliant.cimini.function.clean.notification

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import floatwindow.FloatWindow

import kotlin.reflect.full.a_2

class MMNotificationAccessGuideActivity : AppCompatActivity() {

    /**
     * The zero transition here matches the one in onCreate, so the activity has no animation on
     * entry or on exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        val sdkFloatWindow = FloatWindow(this).apply {
            dismissCallback = { this@MMNotificationAccessGuideActivity.finish() }
        }
        sdkFloatWindow.show()
        // The guide overlay must not take focus or key events from the settings screen below it
        sdkFloatWindow.focusable = false
        sdkFloatWindow.overlay?.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            setOnKeyListener(null)
        }
        // Sends an event named for the dialog being shown, tagged with the notification_manage
        // authority.
        a_2.R(null, "event_authority_dialog_show", linkedMapOf("authority" to "notification_manage"))
    }
}
