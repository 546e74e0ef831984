/*
 * Rebuilds a Color from the stored Long bits and renders SmallLoadingLottie with that color and
 * the background resource when invoked.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private class SmallNativeExpressViewLambda3(
    private val loadingBgColor: Long,
    private val bgRes: Int,
) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SmallLoadingLottie(Color(loadingBgColor.toULong()), bgRes)
    }
}
