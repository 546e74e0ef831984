/*
 * Builds a new Float list from the current BatteryState data on every call. Each stored value is
 * scaled to degrees, and it is converted to Fahrenheit when the app's temperature setting selects
 * that unit.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.runtime.State
import com.manager.brilliant.cimini.function.battery.BatteryState
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureSettings
import t3.AppLocator

internal class BatteryTemperatureUiTemperatureFormViewDataLambda(
    val batteryTempInfo: State<BatteryState>,
) : () -> ArrayList<Float> {
    override fun invoke(): ArrayList<Float> {
        val arrayList = arrayListOf<Float>()
        batteryTempInfo.value.data.forEach {
            // stored values are tenths of a degree Celsius
            var temperature = it.toDouble() / 10.0F
            // The unit setting is read again for each element, so every call follows the unit
            // choice in force at that moment.
            if (TemperatureSettings.instance
                    .getTemperatureType(AppLocator.getApp()) == TemperatureType.FAHRENHEIT
            ) {
                // Fahrenheit values are rounded half-up to one decimal through their decimal
                // string. Example: 371 becomes 37.1 °C, then 98.78, then 98.8. Celsius values skip
                // this rounding.
                temperature = BigDecimal((temperature * 9 / 5 + 32).toString())
                    .setScale(1, RoundingMode.HALF_UP)
                    .toDouble()
            }
            arrayList.add(temperature.toFloat())
        }
        return arrayList
    }
}
