package com.manager.brilliant.cimini.function.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.manager.brilliant.cimini.R
import u5.PrefFactory

/**
 * The home screen's notification-permission prompt (Android 13 and above, notifications off):
 * "Allow" asks the system for POST_NOTIFICATIONS, "Later" closes it. It is shown once; the flag
 * is kept in the "notification" preference page.
 */
class NotificationPermissionDialog : DialogFragment() {

    companion object {
        private const val KEY_SHOWN = "key_notification_guide_shown"

        /** Whether the prompt has been shown before. */
        @JvmStatic
        fun shown(context: Context): Boolean =
            PrefFactory.get(context).getStore("notification").getBoolean(KEY_SHOWN, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        PrefFactory.get(activity).getStore("notification").edit().putBoolean(KEY_SHOWN, true).apply()
        kotlin.reflect.full.a_2.S("event_notifications_permission_dialog_show")
        return AlertDialog.Builder(activity)
            .setTitle(R.string.notification_permission_title)
            .setMessage(R.string.notification_permission_message)
            .setPositiveButton(R.string.notification_permission_allow) { _, _ ->
                ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 1001)
            }
            .setNegativeButton(R.string.notification_permission_later, null)
            .create()
    }
}
