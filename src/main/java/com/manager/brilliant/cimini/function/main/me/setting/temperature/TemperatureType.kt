/*
 * Lists the two temperature units, each paired with a string resource id for its label.
 */
package com.manager.brilliant.cimini.function.main.me.setting.temperature

import androidx.annotation.StringRes
import com.manager.brilliant.cimini.R

enum class TemperatureType(@StringRes val resId: Int) {
    FAHRENHEIT(R.string.tq),
    CENTIGRADE_DEGREE(R.string.tp)
}
