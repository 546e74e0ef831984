/*
 * Draws a soft colored shadow behind content by painting a transparent rounded rectangle over the
 * full draw size with a framework shadow layer, so only the shadow is visible.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class DrawColoredShadowCallback(
    private val color: Color,
    private val alpha: Float,
    private val shadowRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val roundedRect: Boolean,
    private val borderRadius: Dp
) {
    fun invoke(drawBehind: DrawScope) {
        // Both colors keep the hue of color; the fill gets alpha 0 and the shadow gets the given
        // alpha.
        val transparentColor = color.copy(alpha = 0f).toArgb()
        val shadowColor = color.copy(alpha = alpha).toArgb()
        val canvas = drawBehind.drawContext.canvas
        val paint = Paint()
        paint.color = Color.Transparent
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        // The radius and offsets are converted from Dp to pixels using the draw scope's density.
        frameworkPaint.setShadowLayer(
            with(drawBehind) { shadowRadius.toPx() },
            with(drawBehind) { offsetX.toPx() },
            with(drawBehind) { offsetY.toPx() },
            shadowColor
        )
        // roundedRect gives pill-shaped ends: an area 40 px tall gets a radius of 20.
        val radius =
            if (roundedRect) drawBehind.size.height / 2
            else with(drawBehind) { borderRadius.toPx() }
        canvas.drawRoundRect(
            left = 0f,
            top = 0f,
            right = drawBehind.size.width,
            bottom = drawBehind.size.height,
            radiusX = radius,
            radiusY = radius,
            paint = paint
        )
    }
}
