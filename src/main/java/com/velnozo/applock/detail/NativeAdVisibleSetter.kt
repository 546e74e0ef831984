package com.velnozo.applock.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A callback that sets the flag inside the held state to true when its argument is true and
 * ignores false.
 */
private class NativeAdVisibleSetter(
    val isNativeAdVisible: State<MutableState<Boolean>>
) : Function1<Boolean, Unit> {
    override fun invoke(onFail: Boolean) {
        if (onFail) {
            // The outer State is read on each call, so the write goes to whichever MutableState it
            // holds at that moment.
            isNativeAdVisible.value.value = true
        }
    }

}
