/*
 * Holds the one-shot outcome of an ad load as Compose state, so composables that read it recompose
 * when the load finishes. A caller records either a result or an error once, and that sets
 * isComplete. The derived loading, success, failure and isOnTheBlackList flags then recompute from
 * the three underlying states, while isFinish mirrors completion as a plain field.
 */
package com.manager.brilliant.cimini.function.ads.compose

import adapi.AdLifecycleCallback
import com.manager.brilliant.cimini.function.ads.compose.AdState as AdCompleteState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class ExpressAdsResultImpl : AdCompleteState {
    val resultState: MutableState<AdLifecycleCallback?> = mutableStateOf(null)
    val errorState: MutableState<Exception?> = mutableStateOf(null)

    val isLoading: Boolean by derivedStateOf { !isComplete.value }
    var isFinish = false
        private set
    val isComplete: MutableState<Boolean> = mutableStateOf(false)
    val isFailure: Boolean by derivedStateOf { isComplete.value && resultState.value == null }
    val isSuccess: Boolean by derivedStateOf { isComplete.value && resultState.value != null }
    /**
     * True when completion came with neither a result nor an error, for example after
     * setResult(null) or setError(null).
     */
    val isOnTheBlackList: Boolean by derivedStateOf {
        isComplete.value && resultState.value == null && errorState.value == null
    }

    override val value: AdLifecycleCallback? get() {
        val value = resultState.value
        return value
    }

    // Only the first result or error is kept.
    @Synchronized
    fun setResult(result: AdLifecycleCallback?) {
        // This guard and @Synchronized together let the first setter win. Later calls to either
        // setter are ignored.
        if (isComplete.value) {
            return
        }
        resultState.value = result
        isFinish = true
        isComplete.value = true
    }

    @Synchronized
    fun setError(error: Exception?) {
        if (isComplete.value) {
            return
        }
        errorState.value = error
        isFinish = true
        isComplete.value = true
    }
}
