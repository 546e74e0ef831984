/*
 * Draws a full-width, 48dp rounded button inside a ConstraintLayout scope. Pressing it shrinks the
 * button, and after a press a one-shot circle Lottie is laid over it; while enabled, a looping
 * swipe-light Lottie also runs over the label. CommonButtonTouchHandler sets the shared
 * buttonSelected and circleLottieVisible states. Those states drive the scale animation and decide
 * whether the circle block composes. CommonButtonCircleEffect clears circleLottieVisible when the
 * circle animation finishes, which removes the circle from composition again.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.main.ButtonResources

class CommonButtonConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    val enable: Boolean,
    val onClick: () -> Unit,
    val content: String,
) {
    /**
     * The opt-in is needed for pointerInteropFilter, which is experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun invoke() {
        // The helpers' hash (internal to the library) is kept by ConstraintLayout's own content
        // block, which calls this one.
        // Clears the constraints of the previous composition; refs are then recreated in the same
        // order each time.
        scope.reset()

        // The first reference anchors the button box. The second anchors the circle animation,
        // which is pinned to all four edges of the button.
        val (button, circle) = scope.createRefs()
        // Remembered so the colour set is built only once. The colours are stored as Long from
        // Color.value and turned back into colours with toULong when painted, which keeps the same
        // bits.
        val buttonResource = remember {
            ButtonResources(
                Color(0xFF133EFF).value.toLong(),
                Color(0xFFCED7FF).value.toLong(),
                R.raw.light_circle_blue,
                Color(0xFFEEF1FC).value.toLong(),
                Color(0xFFBEC4DD).value.toLong()
            )
        }
        // Loaded even when the button is disabled, although it is only drawn for enabled buttons.
        val swipeLightLottie by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.light_swipe))

        val circleLottieVisible = remember { mutableStateOf(false) }
        val buttonSelected = remember { mutableStateOf(false) }
        // Animates between 1.0 and 0.85 as buttonSelected flips, so a press shrinks the button by
        // 15% and a release restores it.
        val buttonScale by animateFloatAsState(
            if (buttonSelected.value) 0.85f else 1.0f,
            label = ""
        )

        // This block is composed only between a press and the end of the circle animation. Leaving
        // composition drops its remembered composition and animation state, so each new press
        // replays the circle from the start.
        if (circleLottieVisible.value) {
            val circleRes = buttonResource.btnCircleRes
            val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(circleRes))
            val circleLottieState = animateLottieCompositionAsState(lottieComposition)
            // Keyed on progress, so the effect reruns on every progress change and hides the
            // circle once progress reaches 1.0.
            LaunchedEffect(circleLottieState.progress) {
                CommonButtonCircleEffect(circleLottieState, circleLottieVisible).invoke()
            }
            // The touch handler never shows the circle while disabled, so this check only matters
            // if enable is false while the circle is already visible. In that case the effect
            // still runs to completion and hides it.
            if (enable) {
                LottieAnimation(
                    composition = lottieComposition,
                    progress = CommonButtonCircleProgress(circleLottieState),
                    modifier = with(scope) {
                        // A width of 270dp at aspect ratio 3.0588236 gives a height of about 88dp,
                        // taller than the 48dp button. The four-edge links centre the circle on
                        // the button.
                        Modifier.constrainAs(circle, CommonButtonStartEndConstraint(button))
                    }
                        .width(270.dp)
                        .aspectRatio(3.0588236f)
                )
            }
        }

        Box(
            modifier = with(scope) {
                // Scale comes before padding and clip, so the whole row shrinks, including its
                // 20dp side padding. The rounded clip and the background sit inside that padding.
                Modifier.constrainAs(button, CommonButtonCenterConstraint())
            }
                .fillMaxWidth()
                .height(48.dp)
                .scale(buttonScale)
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(
                    Color((if (enable) buttonResource.btnColor
                    else buttonResource.unavailableBtnColor).toULong())
                )
                .pointerInteropFilter(
                    onTouchEvent = CommonButtonTouchHandler(
                        enable,
                        buttonSelected,
                        onClick,
                        circleLottieVisible
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // Centred by contentAlignment and drawn before the swipe Lottie, so the light sweep
            // paints over the label.
            Text(
                text = content,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            if (enable) {
                // Crop scaling fills the whole button area with the looping sweep, and the Box's
                // rounded clip cuts it to shape.
                LottieAnimation(
                    composition = swipeLightLottie,
                    iterations = LottieConstants.IterateForever,
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
