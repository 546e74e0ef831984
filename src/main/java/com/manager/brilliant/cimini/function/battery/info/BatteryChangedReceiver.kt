package com.manager.brilliant.cimini.function.battery.info

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/**
 * The battery receiver of [BatteryInfoRepository] (DispatchReceiver kind 2): registering it for
 * ACTION_BATTERY_CHANGED returns the sticky battery intent, from which the temperature is read.
 */
class BatteryChangedReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        // Only requires a non-null intent
        intent!!
    }

    /**
     * The battery temperature in °C; the extra is in tenths of a degree, so 312 becomes 31.2.
     * Throws when there is no battery intent yet.
     */
    fun getTemperatureC(intent: Intent?): Double =
        intent!!.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0
}
