/*
 * Paints a horizontal usage bar for a StorageUsage: a faint full-size rounded track first, then a
 * colored rounded bar over it whose width follows the usage percentage.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.manager.brilliant.cimini.function.util.StorageUsage
import kotlin.Function1 as DelayedStateCheck
import kotlin.jvm.internal.Lambda

private class JunkItemDrawLambda(
    private val radiiPx: Float,
    private val storage: StorageUsage,
    private val color: Color,
) : Lambda<Unit>(1), DelayedStateCheck<DrawScope, Unit> {
    override fun invoke(
        canvas: DrawScope,
    ) {
        canvas.drawRoundRect(
            color = Color(0x0A000000),
            topLeft = Offset.Zero,
            size = canvas.size,
            cornerRadius = CornerRadius(radiiPx),
        )
        // Drawn second so it covers the track; width is canvas width times useProgressIn100 over
        // 100, e.g. 300px at 40 gives 120px, and the value is used unclamped.
        canvas.drawRoundRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(
                width = canvas.size.width * storage.useProgressIn100 / 100f,
                height = canvas.size.height,
            ),
            cornerRadius = CornerRadius(radiiPx),
        )
    }
}
