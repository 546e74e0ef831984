/*
 * Returns the "notification_config" store from PrefFactory for the app context on each call.
 */
package com.manager.brilliant.cimini.function.util

import t3.AppLocator
import u5.AppSettings
import u5.PrefFactory

object NotificationSpUtilsMSp : () -> AppSettings {
    override fun invoke(): AppSettings {
        return PrefFactory.getInstance(AppLocator.getContext()).getStore("notification_config")
    }
}
