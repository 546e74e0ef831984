/*
 * A function object whose invocation renders the receiver's BatteryTemperatureRoot, taking no
 * arguments of its own.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class BatteryTemperatureUiBatteryTemperatureRoot2(
    val receiver: BatteryTemperatureUi,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        receiver.BatteryTemperatureRoot()
    }

}
