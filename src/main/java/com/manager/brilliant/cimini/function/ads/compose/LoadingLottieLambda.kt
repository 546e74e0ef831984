/*
 * Forwards modifier, packed background color, background resource and ratio to LoadingLottie on
 * invoke. The Long is turned into a Color by reinterpreting it as ULong.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier

private class LoadingLottieLambda(
    private val modifier: Modifier,
    private val bgColor: Long,
    private val bgRes: Int,
    private val ratio: Float,
) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        LoadingLottie(modifier, Color(bgColor.toULong()), bgRes, ratio)
    }
}
