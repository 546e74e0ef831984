/*
 * Captures a modifier and both animation scopes, then renders CommonHeader with them whenever
 * invoke is called from a composable context.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CommonHeaderRecomposeAction(
    private val modifier: Modifier,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    operator fun invoke() {
        // Each invocation reuses the captured values, so changing them needs a new instance.
        CommonHeader(modifier, sharedTransitionScope, animatedVisibilityScope)
    }
}
