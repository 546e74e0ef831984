package com.velnozo.applock.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Asks for MIUI's "start in background" permission (the op the lock detail page checks on Xiaomi
 * devices): opens MIUI's permission editor for this app, or the app's system details page when
 * that editor is not there.
 */
object BackgroundStartManager {
    fun requestBackgroundStartPermission(activity: Activity) {
        val miuiEditor = Intent("miui.intent.action.APP_PERM_EDITOR")
            .putExtra("extra_pkgname", activity.packageName)
        try {
            activity.startActivity(miuiEditor)
        } catch (e: Exception) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
            )
        }
    }
}
