/*
 * On invoke, rebuilds a Color from the stored Long bits and renders BigLoadingLottie with that
 * color and bgRes.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private class BigNativeExpressViewLambda3(
    private val loadingBgColor: Long,
    private val bgRes: Int,
) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        BigLoadingLottie(Color(loadingBgColor.toULong()), bgRes)
    }
}
