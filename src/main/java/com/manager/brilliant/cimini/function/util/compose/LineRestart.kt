/*
 * Renders a full-width divider, 1 dp tall, in white at 0x1A alpha.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class LineRestart(
    private val beforeModifier: Modifier,
    private val afterModifier: Modifier,
) {
    @Composable
    fun invoke() {
        // beforeModifier is applied ahead of the height, background and width, and afterModifier
        // after them, so size limits set in beforeModifier take priority over the 1 dp height.
        Box(
            modifier = beforeModifier
                .height(1.dp)
                .background(Color(0x1AFFFFFF))
                .fillMaxWidth()
                .then(afterModifier)
        )
    }
}
