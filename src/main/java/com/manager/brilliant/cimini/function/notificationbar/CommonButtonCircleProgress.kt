/*
 * A progress lambda that reads the Lottie state's current progress each time it is called.
 */
package com.manager.brilliant.cimini.function.notificationbar

import com.airbnb.lottie.compose.LottieAnimationState

class CommonButtonCircleProgress(private val circleLottieState: LottieAnimationState) : () -> Float {
    override fun invoke() = circleLottieState.progress
}
