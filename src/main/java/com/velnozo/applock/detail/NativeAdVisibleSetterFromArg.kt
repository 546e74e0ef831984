package com.velnozo.applock.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Copies a true argument into the MutableState held by the outer State; false leaves it as it is,
 * so this callback never resets the flag to false.
 */
private class NativeAdVisibleSetterFromArg(
    val isNativeAdVisible: State<MutableState<Boolean>>
) : Function1<Boolean, Unit> {
    override operator fun invoke(onLoad: Boolean) {
        if (onLoad) {
            isNativeAdVisible.value.value = onLoad
        }
    }
}
