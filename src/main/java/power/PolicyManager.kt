package power

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Power state read for the device info screen: whether the battery is charging, from the sticky
 * ACTION_BATTERY_CHANGED broadcast.
 */
object PolicyManager {
    /**
     * True while the battery status is charging or full (plugged in and topped up); false when
     * there is no battery broadcast yet.
     */
    @JvmStatic
    fun isCharging(context: Context): Boolean {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }
}
