/*
 * Replays a deferred speed result when a resume is pending and pauseState is not already true:
 * after waiting 500 ms it posts the stored values.
 */
package com.manager.brilliant.cimini.function.networkspeed

import kotlinx.coroutines.delay

internal suspend fun NetworkSpeedViewModel2.resumePauseState() {
    if (!pendingResume) {
        pendingResume = false
        return
    }
    if (pauseState.value == true || pauseState.value == true) {
        pendingResume = false
        return
    }
    delay(500)
    val speed = pendingSpeed
    val res = pendingResult
    // Nothing is posted unless both stored values exist, but the pending flag is cleared either
    // way.
    if (speed != null && res != null) {
        resultLiveData.postValue(res)
        speedLiveData.postValue(speed)
        pauseState.postValue(true)
    }
    pendingResume = false
}
