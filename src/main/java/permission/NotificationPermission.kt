package permission

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.manager.brilliant.cimini.function.clean.notification.service.MMNotificationCleanerObserverService
import t3.AppLocator

/**
 * Whether the user has given the notification cleaner's listener access to notifications.
 */
object NotificationPermission {
    @JvmStatic
    fun isGranted(): Boolean {
        val context = AppLocator.getContext()
        val component = ComponentName(context, MMNotificationCleanerObserverService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return manager.isNotificationListenerAccessGranted(component)
        }
        val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        if (TextUtils.isEmpty(flat)) return false
        return flat.split(":").any { ComponentName.unflattenFromString(it) == component }
    }
}
