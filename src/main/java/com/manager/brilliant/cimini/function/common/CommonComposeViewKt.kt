/*
 * Shows a full-screen dimmed overlay holding a white rounded card with a spinning icon and a text
 * label. It fades in and out as the caller's boolean state changes. The caller shows or hides it
 * by writing that state. The string resource id picks the label and defaults to R.string.a3.
 */
package com.manager.brilliant.cimini.function.common

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors

@Composable
fun StandaloneAdLoadingView(visibleState: MutableState<Boolean>, @StringRes resId: Int = R.string.a3) {
    // The state passed on first composition is kept for later recompositions
    val rememberedState = remember { visibleState }
    // Reading the value during composition subscribes this composable to the state, so each write
    // to it recomposes and runs the fade-in or fade-out.
    AnimatedVisibility(visible = rememberedState.value, enter = fadeIn(), exit = fadeOut()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.BlackAlpha60),
            contentAlignment = Alignment.Center
        ) {
            // The transition sits inside the visibility content, so it starts when the overlay
            // appears and is disposed once the exit fade ends.
            val infiniteTransition = rememberInfiniteTransition("")
            // The value rises linearly from 0 to 360 over 2000 ms, then restarts at 0, which gives
            // one full turn every two seconds (90 degrees at 500 ms). The jump back is invisible
            // because 0 and 360 degrees look the same.
            val rotationAnimation = infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 2000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ), label = ""
            )
            // Padding comes before the background, so the white card is inset 20dp from each
            // screen edge and only that inset area is painted.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(Color.White, RoundedCornerShape(24.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Rotation follows size, so the 32dp icon turns about its own center, and each new
                // frame value redraws it.
                Image(
                    painter = painterResource(id = R.drawable.pk),
                    contentDescription = "loading ads",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(32.dp)
                        .rotate(rotationAnimation.value)
                )
                // Inside the Row, fillMaxWidth takes the width left after the icon. The 24dp end
                // padding keeps the text off the card's rounded edge.
                Text(
                    text = stringResource(resId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 24.dp),
                    color = Colors.Tint21,
                    fontSize = 16.sp,
                )
            }
        }
    }
}
