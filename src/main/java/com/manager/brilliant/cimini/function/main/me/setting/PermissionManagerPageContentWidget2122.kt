/*
 * Opens the system Usage Access settings screen by starting an activity for the
 * android.settings.USAGE_ACCESS_SETTINGS intent action.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.content.Intent
import androidx.fragment.app.FragmentActivity

internal class PermissionManagerPageContentWidget2122(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent("android.settings.USAGE_ACCESS_SETTINGS"))
    }
}
