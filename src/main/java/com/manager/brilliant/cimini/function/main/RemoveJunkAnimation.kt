/*
 * Drives a looping step animation by writing step values into a shared Compose int state with
 * fixed pauses. There is a one-second lead-in, then four steps 300 ms apart. After that it cycles
 * forever through a 2 s hold on step five, a 1 s finish step and the four steps again, which makes
 * each cycle 4200 ms.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun removeJunkAnimation(
    currentAnimationState: MutableIntState,
    animationStepOne: Int,
    animationStepTwo: Int,
    animationStepThree: Int,
    animationStepFour: Int,
    animationStepFive: Int,
    animationStepFinish: Int
) {
    delay(1000)
    currentAnimationState.intValue = animationStepOne
    delay(300)
    currentAnimationState.intValue = animationStepTwo
    delay(300)
    currentAnimationState.intValue = animationStepThree
    delay(300)
    currentAnimationState.intValue = animationStepFour
    delay(300)
    // This never returns, and it stops only when the calling coroutine is cancelled during a
    // delay.
    while (true) {
        currentAnimationState.intValue = animationStepFive
        delay(2000)
        currentAnimationState.intValue = animationStepFinish
        delay(1000)
        currentAnimationState.intValue = animationStepOne
        delay(300)
        currentAnimationState.intValue = animationStepTwo
        delay(300)
        currentAnimationState.intValue = animationStepThree
        delay(300)
        currentAnimationState.intValue = animationStepFour
        delay(300)
    }
}
