package com.manager.brilliant.cimini.function.flowmonitor

import kotlinx.coroutines.delay
import resumehook.ResumeHook

internal suspend fun mmFlowSortActivityOnResume() {
    // Waits 20 ms before signalling the resume hook.
    delay(20L)
    ResumeHook.onResumed()
}
