package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composer

/**
 * Restart lambda. It calls SmallLoadingLottie again with the captured color and resource and
 * ignores its own arguments.
 */
private class SmallLoadingLottieLambda(
    private val bgColor: Long,
    private val bgRes: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        SmallLoadingLottie(bgColor, bgRes)
    }
}
