/*
 * Draw-behind callback that stretches an optional platform Drawable over the whole Compose draw
 * area and paints it onto the underlying native canvas.
 */
package com.manager.brilliant.cimini.function.util.compose

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.graphics.drawable.updateBounds
import app.util.AppHelper

internal class CardBackgroundDraw(private val bg: Drawable?) : (DrawScope) -> Unit {
    override operator fun invoke(drawBehind: DrawScope) {
        bg?.apply {
            // Bounds are reset on every draw from the rounded current size, so the drawable
            // follows resizes; a null bg draws nothing.
            updateBounds(
                0,
                0,
                AppHelper.roundToInt(drawBehind.size.width),
                AppHelper.roundToInt(drawBehind.size.height)
            )
            draw(drawBehind.drawContext.canvas.nativeCanvas)
        }
    }
}
