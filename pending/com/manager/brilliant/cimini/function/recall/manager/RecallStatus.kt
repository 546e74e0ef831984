package com.manager.brilliant.cimini.function.recall.manager

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import t3.AppLocator

/**
 * Recall state the loading page checks: whether a recall page is showing over it (then it waits),
 * the full-screen environment string reported with clicks, and whether the system limits the app
 * in the background.
 */
object RecallStatus {

    /** Set while a recall page (dialog or full-screen) is on screen. */
    @Volatile
    @JvmField
    var recallShowing = false

    @JvmStatic
    fun isRecallShowing(): Boolean = recallShowing

    @JvmStatic
    fun getFullScreenEnv(context: Context): String? = RecallUtil.buildEnvironmentString(context)

    @JvmStatic
    fun isBackgroundLimited(): Boolean {
        if (Build.VERSION.SDK_INT < 28) {
            return false
        }
        val manager = AppLocator.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.isBackgroundRestricted
    }
}
