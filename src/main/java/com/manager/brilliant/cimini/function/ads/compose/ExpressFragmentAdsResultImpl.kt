/*
 * Tracks a single fragment-ad load as Compose state. The first call to setResult or setError
 * records the outcome and sets isComplete, after which the derived flags recompute and readers
 * recompose. loadExpressFragmentAds writes to it, and checkBannerAdState reads it through a cast.
 */
package com.manager.brilliant.cimini.function.ads.compose

import adapi.AdViewCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class ExpressFragmentAdsResultImpl : AdValueState {
    val resultState: MutableState<AdViewCallback?> = mutableStateOf(null)
    val errorState: MutableState<Exception?> = mutableStateOf(null)
    val isLoading: Boolean by derivedStateOf { !isComplete.value }
    var isFinish = false
        private set
    val isComplete: MutableState<Boolean> = mutableStateOf(false)
    val isFailure: Boolean by derivedStateOf { isComplete.value && resultState.value == null }
    val isSuccess: Boolean by derivedStateOf { isComplete.value && resultState.value != null }
    val isOnTheBlackList: Boolean by derivedStateOf {
        isComplete.value && resultState.value == null && errorState.value == null
    }
    /**
     * Unlike isFailure, which is also true for a null result, this is true only when an error
     * object was recorded. setError(null) makes neither this nor isSuccess true.
     */
    val isLoadAdFail: Boolean by derivedStateOf { isComplete.value && errorState.value != null }

    override val value: AdViewCallback? get() {
        val value = resultState.value
        return value
    }

    // Only the first result or error is kept.
    @Synchronized
    fun setResult(result: AdViewCallback?) {
        // The first writer wins. Later setResult or setError calls return without effect.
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
