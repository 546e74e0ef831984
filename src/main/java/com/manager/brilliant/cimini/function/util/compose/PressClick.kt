package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Press feedback for clickable items: the background drawn while pressed and the one drawn
 * otherwise, and the throttled single click.
 */
class PressBackground(val color: Color, val shape: Shape = RectangleShape)

class PressStyle(val pressed: PressBackground, val normal: PressBackground)

/**
 * Clickable without ripple whose background follows the press state.
 */
fun Modifier.pressClick(style: PressStyle, onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    val interactions = remember { mutableStateListOf<Interaction>() }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(PressStateTracker(interactions))
    }
    val background = if (interactions.lastOrNull() is PressInteraction.Press) style.pressed else style.normal
    this.background(background.color, background.shape)
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}

/**
 * Clickable without ripple that lets one click through per interval, dropping quick repeats.
 */
fun Modifier.singleClick(intervalMillis: Int = 500, block: () -> Unit): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = remember(block) { ClickThrottle(intervalMillis, block, lastClickTime) }
    )
}
