/*
 * Animates the second step between its transition view and its result view, keyed on isShowDetail
 * inside a shared transition scope.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class StepSecondSharedLayout(
    private val isShowDetail: MutableState<Boolean>,
    private val activity: MMCleanResultActivity,
) : @Composable (SharedTransitionScope) -> Unit {
    
    @Composable
    override fun invoke(sharedTransitionScope: SharedTransitionScope) {
        with(sharedTransitionScope) {
            AnimatedContent(
                targetState = isShowDetail.value,
                content = { StepSecondAnimatedContent(sharedTransitionScope, activity, isShowDetail).invoke(this, it) },
                label = "AnimatedContent",
            )
        }
    }
}
