/*
 * Keeps one shared, parameterless composable lambda that shows SmallLoadingLottie, the same
 * instance on each use.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNativeExpressViewLambda3 {
    val content: @Composable () -> Unit = {
        SmallLoadingLottie()
    }
}
