/*
 * Stores the arguments of a cleanTransitionPage call so that the same call can be repeated later
 * by invoking this object.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable

// Recomposes CleanTransitionPage with the arguments it was first called with.
private class CleanTransitionPageUpdate(
    private val endCallBack: () -> Unit,
    private val  sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {
    @Composable
    fun invoke() {
        // Passes the stored values in their captured order: the callback first, then the two
        // scopes.
        cleanTransitionPage(endCallBack, sharedTransitionScope, animatedVisibilityScope)
    }

}
