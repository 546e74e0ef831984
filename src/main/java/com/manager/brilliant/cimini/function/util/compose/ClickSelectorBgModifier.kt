/*
 * Builds a clickable modifier whose background switches between the selector's press and cancel
 * styles as the element is pressed, with no ripple. A launched coroutine mirrors presses and drags
 * from the shared interaction source into a state list. Each recomposition then picks the style
 * from that list's newest entry.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

internal class ClickSelectorBgModifier(
    private val selector: BgSelector,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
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
        // An empty list or a newest open DragInteraction.Start both give the cancel style; the
        // press style is used only when an open Press is the newest entry.
        val isPressed =
            when (interactions.lastOrNull()) {
                is DragInteraction.Start -> false
                is PressInteraction.Press -> true
                else -> false
            }
        val bg = if (isPressed) selector.press else selector.cancel
        return modifier
            .background(
                color = Color(bg.color.toULong()),
                shape = bg.shape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
    }
}
