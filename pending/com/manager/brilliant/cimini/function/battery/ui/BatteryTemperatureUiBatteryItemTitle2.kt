/*
 * A function object that, when it is invoked, renders the receiver's BatteryItemTitle with the
 * modifier and the two title strings it was given at construction.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class BatteryTemperatureUiBatteryItemTitle2(
    val receiver: BatteryTemperatureUi,
    val modifier: Modifier,
    val title1: String,
    val title2: String,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        receiver.BatteryItemTitle(modifier, title1, title2)
    }

}
