/*
 * Reports true for every state value except 2, reading the Int state on each call.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.MutableState

class LoadingStateLambda(
    private val state: MutableState<Int>
) : () -> Boolean {
    override operator fun invoke() =
        (state.value != 2)
}
