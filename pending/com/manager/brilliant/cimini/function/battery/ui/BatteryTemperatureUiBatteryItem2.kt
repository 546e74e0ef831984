/*
 * Renders one labelled value as a start-aligned column: a small translucent grey title, a 6dp gap,
 * then the content in larger, medium-weight dark text, with the given modifier applied to the
 * column.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class BatteryTemperatureUiBatteryItem2(
    val receiver: BatteryTemperatureUi,
    val modifier: Modifier,
    val title: String,
    val content: String,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // SpaceBetween only matters when the modifier makes the column taller than its children;
        // the title then stays at the top and the content at the bottom.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Alpha 0x8C (140 of 255, about 55%) dims the same 0x222222 grey that the content uses
            // at full opacity.
            Text(
                text = title,
                color = Color(0x8C222222),
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = content,
                fontSize = 17.sp,
                color = Color(0xFF222222),
                fontWeight = FontWeight.W500
            )
        }
    }

}
