/*
 * Supplies the lazy initializer for AppTimer.appScope; each invocation creates a new scope on the
 * IO dispatcher.
 */
package com.manager.brilliant.cimini.function.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object AppTimerAppScope : () -> CoroutineScope {
    override operator fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }
}
