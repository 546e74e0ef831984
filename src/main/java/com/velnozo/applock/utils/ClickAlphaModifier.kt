/*
 * Builds a modifier that dims its content to a chosen alpha while it is pressed and runs a click
 * callback. The composable invoke remembers an interaction source and collects every interaction
 * it emits into a state list. On each recomposition it reads the newest entry to pick the alpha.
 * The same source is handed to clickable, so touches feed back into that list.
 */
package com.velnozo.applock.utils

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
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        val interactions = remember { mutableStateListOf<Interaction>() }

        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect{ interaction ->
                interactions.add(interaction) // 当前触摸事件添加到列表中
            }
        }

        val lastInteraction: Interaction? = interactions.lastOrNull()// 取出上次保存的触摸事件
        // A Release or Cancel that arrives after a Press becomes the last entry, so the alpha
        // falls back to 1.
        val isPressed = lastInteraction !is DragInteraction.Start && lastInteraction is PressInteraction.Press // 当前是否处于按下状态

        return modifier
            .alpha( // 根据是否处于按下状态，设置透明度
                alpha = if (isPressed) {
                    clickAlpha
                } else {
                    1f
                }
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
    }
}
