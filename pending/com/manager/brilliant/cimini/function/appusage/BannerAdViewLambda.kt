/*
 * Composable function value that calls BannerAdView with its stored flags, setting bit 1 on each
 * call.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composer

class BannerAdViewLambda(
    private val changed: Int
) : (Composer?, Int) -> Unit {
    operator override fun invoke(composer: Composer?, changed: Int) {
        BannerAdView(composer, this.changed or 1)
    }
}
