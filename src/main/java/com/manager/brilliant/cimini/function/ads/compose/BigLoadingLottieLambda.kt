/*
 * Keeps a color packed into a Long plus a background resource, then renders BigLoadingLottie with
 * them when invoked.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private class BigLoadingLottieLambda(
    private val bgColor: Long,
    private val bgRes: Int,
) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // toULong reinterprets the Long bit for bit, so Color receives the same packed value that
        // was stored.
        BigLoadingLottie(Color(bgColor.toULong()), bgRes)
    }
}
