package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composer

/**
 * Restart lambda. It calls BigLoadingLottie again with the captured color and resource and ignores
 * its own arguments.
 */
private class BigLoadingLottieLambda(
    private val bgColor: Long,
    private val bgRes: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        BigLoadingLottie(bgColor, bgRes)
    }
}
