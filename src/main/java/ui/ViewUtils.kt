package ui

import android.hardware.Sensor

/**
 * Sensor checks for the device info screen.
 */
object ViewUtils {
    /** Whether [sensors] (the device's sensor list) holds one of the given [type]. */
    @JvmStatic
    fun isSensorSupported(type: Int, sensors: List<Sensor>?): Boolean {
        return sensors?.any { it.type == type } ?: false
    }
}
