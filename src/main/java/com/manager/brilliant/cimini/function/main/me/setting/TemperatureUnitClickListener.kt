/*
 * Click listener for a temperature-unit option. It maps unitCode to a TemperatureType and writes
 * it into the shared Ref so the caller sees the new choice. It then saves the choice through
 * TemperatureSettings and asks the activity to refresh the unit it displays.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.view.View
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureSettings
import com.manager.brilliant.cimini.function.main.me.setting.temperature.TemperatureType
import kotlin.jvm.internal.Ref

class TemperatureUnitClickListener(
    val currentTypeRef: Ref.ObjectRef<TemperatureType>,
    val settingActivity: MMSettingActivity,
    val unitCode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 为摄氏度，其余为华氏度
        when (unitCode) {
            0 -> {
                currentTypeRef.element = TemperatureType.CENTIGRADE_DEGREE
                // Both branches run the same three steps in the same order: update the Ref,
                // persist the type, then refresh the activity.
                TemperatureSettings.instance.setTemperatureType(settingActivity, currentTypeRef.element)
                settingActivity.updateTemperatureUnit(currentTypeRef.element)
            }

            else -> {
                currentTypeRef.element = TemperatureType.FAHRENHEIT
                TemperatureSettings.instance.setTemperatureType(settingActivity, currentTypeRef.element)
                settingActivity.updateTemperatureUnit(currentTypeRef.element)
            }
        }
    }
}
