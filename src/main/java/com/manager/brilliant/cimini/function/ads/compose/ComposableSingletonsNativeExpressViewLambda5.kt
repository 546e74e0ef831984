/*
 * Keeps one shared composable lambda that shows BigLoadingLottie rather than the small loading
 * animation.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNativeExpressViewLambda5 {
    val content: @Composable () -> Unit = {
        BigLoadingLottie()
    }
}
