/*
 * Adds a horizontal shake to a modifier. Turning enabled on animates translationX toward 10 dp in
 * eight reversing passes of 50 ms each, and onAnimationFinish runs when the animation ends.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

internal class ShakeModifier(
    private val enabled: Boolean,
    private val onAnimationFinish: () -> Unit
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        val translationDst = if (enabled) 10.dp.dpToPx() else 0f
        // The animation starts only when translationDst changes, so it runs when enabled flips;
        // turning it off animates back to 0 with the same spec and calls the listener again.
        val translation by animateFloatAsState(
            targetValue = translationDst,
            animationSpec = repeatable(
                iterations = 8,
                animation = tween(durationMillis = 50, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            finishedListener = {
                onAnimationFinish()
            }
        )
        // Builds on the modifier passed in, so its layout and behaviour are kept and the
        // translation is added.
        return modifier.graphicsLayer {
            translationX = translation
        }
    }
}
