package com.manager.brilliant.cimini.function.ads.compose

import adapi.AdViewCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Load state of an ad shown in a view (a banner): loading until the load ends, then loaded with the
 * ad or failed with the error; closed once the user dismissed it; enabled while the scene may show.
 */
open class AdLoadState {
    val isEnabled: State<Boolean> get() = enabledState
    val isLoading: State<Boolean> get() = loadingState
    val isFailed: State<Boolean> get() = failedState
    val isClosed: State<Boolean> get() = closedState

    /** The loaded ad, null until loaded. */
    open val value: AdViewCallback? get() = adState.value

    /** The load error, null unless failed. */
    val error: Throwable? get() = errorState.value

    protected val enabledState: MutableState<Boolean> = mutableStateOf(true)
    protected val loadingState: MutableState<Boolean> = mutableStateOf(true)
    protected val failedState: MutableState<Boolean> = mutableStateOf(false)
    protected val closedState: MutableState<Boolean> = mutableStateOf(false)
    protected val adState: MutableState<AdViewCallback?> = mutableStateOf(null)
    protected val errorState: MutableState<Throwable?> = mutableStateOf(null)

    fun isLoaded(): Boolean = !loadingState.value && !failedState.value && adState.value != null
}

/** The AdLoadState a loader writes to. */
class MutableAdLoadState : AdLoadState() {

    fun onLoaded(ad: AdViewCallback) {
        adState.value = ad
        failedState.value = false
        loadingState.value = false
    }

    fun onFailed(error: Throwable) {
        errorState.value = error
        failedState.value = true
        loadingState.value = false
    }

    fun onClosed() {
        closedState.value = true
    }

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }
}
