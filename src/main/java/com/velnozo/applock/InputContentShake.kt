/*
 * Plays the wrong-password feedback in sequence: a vibration, a sideways shake of the animatable,
 * then a brief error flag on the indicator. Each suspend call waits for the one before it, so the
 * flag is raised only after the shake ends.
 */
package com.velnozo.applock

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun inputContentShake(
    activity: PasswordActivity,
    animatable: Animatable<Float, AnimationVector1D>,
    pswIndicatorIsErrorState: MutableState<Boolean>
) {
    // Runs only when the fourth digit is filled; while it is empty, the function returns at once
    // and nothing changes.
    if(activity.viewModel.digit4.value.isEmpty()) return
    PasswordActivity.startVibrate(activity, 260)
    // There are 8 reversed 50 ms legs, about 400 ms in total. The value is put back at the rest
    // offset afterwards.
    val restValue = animatable.value
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = repeatable(
            iterations = 8,
            animation = tween(durationMillis = 50, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    animatable.snapTo(restValue)
    // The flag stays true for 500 ms. During that window SelectBgColor and SelectBorderColor
    // return white instead of their normal colors.
    pswIndicatorIsErrorState.value = true
    delay(500)
    pswIndicatorIsErrorState.value = false
}
