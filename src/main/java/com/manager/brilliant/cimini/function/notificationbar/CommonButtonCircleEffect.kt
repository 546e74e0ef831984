/*
 * A suspend callback that hides the circle Lottie by clearing the shared visibility state once its
 * animation progress reaches 1.0. Below that value it does nothing.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState

class CommonButtonCircleEffect(
    private val circleLottieState: LottieAnimationState,
    private val circleLottieVisible: MutableState<Boolean>,
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        if (circleLottieState.progress>= 1.0f) {
            circleLottieVisible.value = false
        }
    }
}
