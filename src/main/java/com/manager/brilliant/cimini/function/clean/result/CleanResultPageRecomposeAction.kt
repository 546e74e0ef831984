/*
 * Holds the arguments for CleanResultPage and renders that page when invoked inside composition,
 * so callers pass one object instead of three values.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import com.manager.brilliant.cimini.function.base.FunctionType

class CleanResultPageRecomposeAction(
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val functionClick: (FunctionType) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Each call re-renders with the same captured scopes and callback, passed in constructor
        // order.
        CleanResultPage(sharedTransitionScope, animatedVisibilityScope, functionClick)
    }
}
