@file:JvmName("NetworkSpeedMonitorJobs")

package com.manager.brilliant.cimini.function.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The network-speed monitor's coroutines: its own scope (a failing job does not cancel the scope),
 * and the job that runs the polling loop off the main thread and hands each change to the callback.
 */
internal object `NetworkSpeedMonitor$serviceScope$2` : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

fun launchSpeedMonitor(scope: CoroutineScope, onSpeedChange: Function2<Any?, Any?, Any?>): Job =
    scope.launch(Dispatchers.IO) {
        monitorNetworkSpeed { downloadSpeedKB, uploadSpeedKB -> onSpeedChange.invoke(downloadSpeedKB, uploadSpeedKB) }
    }
