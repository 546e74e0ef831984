/*
 * Builds a new IO scope with a SupervisorJob, so a failing child coroutine does not cancel its
 * siblings.
 */
package com.manager.brilliant.cimini.function.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object NetworkSpeedMonitorServiceScope : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO.plus(
            SupervisorJob()))
    }
}
