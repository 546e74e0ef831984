package com.manager.brilliant.cimini.function.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.compose.runtime.internal.StabilityInferred

import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper

@StabilityInferred(parameters = 0)
class MMScheduleReceiver : BroadcastReceiver() {
    /**
     * Override this method to perform work in the receiver.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Runs before re-enabling the app, and any exception from either step is dropped so
            // the broadcast never crashes the receiver.
            ResidentNotificationHelper.ensureMiraServiceRunning(false)
            // DONT_KILL_APP keeps the running process alive while its enabled state is set.
            context.packageManager.setApplicationEnabledSetting(
                context.packageName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: Exception) {
        }
    }

}
