/*
 * Keeps one composable lambda in an object so every use shares it; it shows SmallLoadingLottie.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNativeExpressViewLambda1 {
    val content: @Composable () -> Unit = {
        SmallLoadingLottie()
    }
}
