/*
 * Transition spec for the remove-junk scale. Every segment of an Int-state transition animates its
 * Float value over a 300 ms tween.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

val RemoveJunkScaleAnimateSpec: (@Composable Transition.Segment<Int>.() -> FiniteAnimationSpec<Float>) = {
    tween(300)
}
