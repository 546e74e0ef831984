/*
 * Builds a clickable modifier that dims its element to clickAlpha while a press is held, with no
 * ripple. A remembered interaction source is shared with clickable. A launched coroutine mirrors
 * the source's open press and drag interactions into a state list, and each recomposition reads
 * that list to choose the alpha.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal class ClickAlphaModifier(
    private val clickAlpha: Float,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // Holds interactions that have started but not ended; each end event removes its matching
        // start, so the list empties once the gesture is over.
        val interactions = remember { mutableStateListOf<Interaction>() }
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }
        // Only the newest open interaction counts: after a Press then a DragInteraction.Start the
        // last entry is the drag, so the element goes back to full alpha.
        val isPressed =
            when (interactions.lastOrNull()) {
                is DragInteraction.Start,
                null -> false
                is PressInteraction.Press -> true
                else -> false
            }
        val alpha = if (isPressed) clickAlpha else 1f
        
        return modifier
            .alpha(alpha)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
    }
}
