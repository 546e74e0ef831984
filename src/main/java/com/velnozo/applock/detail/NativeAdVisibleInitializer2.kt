package com.velnozo.applock.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Returns a new MutableState holding false on each call, so each caller gets its own independent
 * flag.
 */
private object NativeAdVisibleInitializer2 : Function0<MutableState<Boolean>> {
    override operator fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
