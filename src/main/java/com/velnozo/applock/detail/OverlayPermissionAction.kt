/*
 * When the context is an Activity and the app may not draw over other apps, this callback opens
 * the system screen for granting that permission for this package. After that check it calls
 * OverlayPermissionHelper.onOverlayPermissionChecked; a non-Activity context makes the whole call
 * do nothing.
 */
package com.velnozo.applock.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import overlay.OverlayPermissionHelper

class OverlayPermissionAction(
    val context: Context
) : Function1<Int, Unit> {
    override operator fun invoke(op: Int) {
        if (context is Activity) {
            // Settings.canDrawOverlays reports whether this app currently holds the
            // draw-over-other-apps permission.
            if (!Settings.canDrawOverlays(context)) {
                val intent =
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${context.packageName}")
                    )
                // Request code 22 comes back to the Activity's result callback when the user
                // returns from the settings screen.
                ActivityCompat.startActivityForResult(context, intent, 22, null)
            }
            // Runs whether or not the permission was already granted
            OverlayPermissionHelper.onOverlayPermissionChecked()
        }
    }
}
