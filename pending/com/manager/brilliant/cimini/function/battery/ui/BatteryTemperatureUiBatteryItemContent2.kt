/*
 * A function object that, when it is invoked, renders the receiver's BatteryItemContent with the
 * modifier and the two strings it was given at construction.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class BatteryTemperatureUiBatteryItemContent2(
    val receiver: BatteryTemperatureUi,
    val modifier: Modifier,
    val content1: String,
    val content2: String,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        receiver.BatteryItemContent(modifier, content1, content2)
    }

}
