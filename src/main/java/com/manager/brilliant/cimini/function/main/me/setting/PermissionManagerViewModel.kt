/*
 * Holds the permission page's row states as Compose MutableState values, which the page reads
 * while composing; init fills two of them once from shared preferences, and the other three stay
 * false in this code.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import androidx.compose.runtime.mutableStateOf

import com.manager.brilliant.cimini.function.base.BaseViewModel
import com.manager.brilliant.cimini.function.util.NotificationSpUtils

import t3.AppLocator

import u5.PrefFactory

class PermissionManagerViewModel: BaseViewModel() {
    val floatWindowEnabled = mutableStateOf(false)
    val batteryOptimizationEnabled = mutableStateOf(false)
    val autoStartEnabled = mutableStateOf(false)
    val foregroundServiceEntryShown = mutableStateOf(false)
    val notificationToolbarEnabled = mutableStateOf(false)

    init {
        // The entry is shown unless the default preferences store false under this key.
        foregroundServiceEntryShown.value = PrefFactory.getInstance(AppLocator.getContext()).getDefaultPreferences().getBoolean("key_fgs_entry_show", true)
        val defaultEnabled = PrefFactory.getInstance(AppLocator.getContext()).getDefaultPreferences().getBoolean("key_fgs_default_status", true)
        // A saved user choice in the notification store wins. If none is saved, the
        // default-preferences flag applies, and that flag itself is true when absent.
        notificationToolbarEnabled.value = NotificationSpUtils.getNotificationSp().getBoolean("user_set_notification_toolbar", defaultEnabled)
    }
}
