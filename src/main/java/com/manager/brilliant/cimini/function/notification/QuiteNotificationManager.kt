/*
 * Function object that looks up the system notification service through the application context
 * from AppLocator and casts it to NotificationManager, so a null or other result throws.
 */
package com.manager.brilliant.cimini.function.notification

import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import t3.AppLocator

object QuiteNotificationManager : () -> NotificationManager {
    override operator fun invoke(): NotificationManager {
        return AppLocator.getApp().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
}
