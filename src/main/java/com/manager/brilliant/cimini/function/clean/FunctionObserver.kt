package com.manager.brilliant.cimini.function.clean

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData Observer.
 */
class FunctionObserver<T>(
    val function: (T) -> Unit,
    // Identifies the call site sharing this adapter; it does not change the behaviour
    val tag: Int,
): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash depend only on the wrapped function, so two adapters around the same
     * function count as the same observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            function == other.functionDelegate

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }

}
