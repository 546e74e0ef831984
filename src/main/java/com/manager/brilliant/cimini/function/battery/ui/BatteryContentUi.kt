/*
 * Lays out the battery screen as one vertically scrolling column. It shows the message block, the
 * temperature block and the current block, from top to bottom.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BatteryContentUi {
    @Composable
    fun Content() {

        // The scroll state is remembered so the offset survives recomposition.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ){
            BatteryMsgUi().BatteryMsg()
            BatteryTemperatureUi().BatteryTemperatureRoot()
            ElectricCurrentUi().ElectricCurrentRoot()
        }
    }
}
