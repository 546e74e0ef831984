/*
 * A function object that, when it is invoked, renders the receiver's TemperatureFormView with the
 * modifier and the BatteryViewModel it was given at construction.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.manager.brilliant.cimini.function.battery.BatteryViewModel

internal class BatteryTemperatureUiTemperatureFormView2(
    val receiver: BatteryTemperatureUi,
    val modifier: Modifier,
    val vm: BatteryViewModel,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        receiver.TemperatureFormView(modifier, vm)
    }

}
