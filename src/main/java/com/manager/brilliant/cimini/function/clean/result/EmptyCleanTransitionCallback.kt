/*
 * A no-op callback for callers that need no action when the transition ends.
 */
package com.manager.brilliant.cimini.function.clean.result

internal data object EmptyCleanTransitionCallback : () -> Unit {
    override fun invoke() = Unit
}
