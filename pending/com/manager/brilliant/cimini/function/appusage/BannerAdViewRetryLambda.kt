/*
 * Behaves like BannerAdViewLambda: it invokes BannerAdView with the stored flags plus bit 1 and
 * ignores the passed flags.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composer

class BannerAdViewRetryLambda(
    private val changed: Int
) : (Composer?, Int) -> Unit {
    operator override fun invoke(composer: Composer?, changed: Int) {
        BannerAdView(composer, this.changed or 1)
    }
}
