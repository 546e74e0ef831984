/*
 * Holds only the captured changed flags of a BannerAdView call, so recomposition can replay it.
 */
package com.velnozo.applock.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import functions.ComposableBiAction

// Re-runs BannerAdView when its scope recomposes
internal class BannerAdViewRestart(
    private val changed: Int
) : ComposableBiAction {
    override fun invoke(composer: Composer?, changedFlag: Int) {
        // Sets the lowest bit of the captured flags; the incoming changedFlag is not used.
        BannerAdView(composer, updateChangedFlags(changed or 1))
    }
}
