package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes CleanCheckLottie with the arguments it was first called with.
private class CleanCheckLottieUpdate(private val modifier: Modifier, private val isPlaying: Boolean, private val endCallBack: () -> Unit) {
    @Composable
    fun invoke() {
        cleanCheckLottie(modifier, isPlaying, endCallBack)
    }
}
