/*
 * Forwards an existing AdState, a modifier and loading background settings to the
 * SmallNativeExpressView overload that takes ad state. The Long is reinterpreted as ULong to form
 * the Color.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

private class SmallNativeExpressViewLambda4(
    private val expressAds: AdState,
    private val modifier: Modifier,
    private val loadingBgColor: Long,
    private val bgRes: Int,
) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SmallNativeExpressView(expressAds, modifier, Color(loadingBgColor.toULong()), bgRes)
    }
}
