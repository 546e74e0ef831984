/*
 * Composable modifier factory that loads a drawable resource and paints it behind the content of a
 * given modifier, stretched to the node's size.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import app.util.AppHelper

internal class NinePathDrawableModifier(
    private val resId: Int
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val context = LocalContext.current
        // Keyed on resId, so the drawable is loaded once per resource rather than on every
        // recomposition.
        val quickReplyBackground = remember(resId) {
            ContextCompat.getDrawable(context, resId)
        }

        // If the resource yields no drawable, the input modifier is returned untouched.
        return quickReplyBackground?.let { drawable ->
            modifier.drawBehind {
                // Bounds are set inside the draw lambda so that each draw matches the current
                // size.
                drawable.updateBounds(
                    0,
                    0,
                    AppHelper.roundToInt(this.size.width),
                    AppHelper.roundToInt(this.size.height),
                )

                drawable.draw(this.drawContext.canvas.nativeCanvas)
            }
        } ?: modifier
    }
}
