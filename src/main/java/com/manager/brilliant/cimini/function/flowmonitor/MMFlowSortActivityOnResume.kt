/*
 * Waits 20 milliseconds before calling ForegroundTracker.allowHotSplash.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import kotlinx.coroutines.delay
import app.lifecycle.ForegroundTracker

internal suspend fun mmFlowSortActivityOnResume() {
    delay(20L)
    ForegroundTracker.allowHotSplash()
}
