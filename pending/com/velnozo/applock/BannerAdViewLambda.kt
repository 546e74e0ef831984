/*
 * Calls PasswordActivity.bannerAdView again with the composer it receives. The flags argument of
 * invoke is ignored. The captured changed value gets its lowest bit set and passes through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velnozo.applock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BannerAdViewLambda(
       private val activity: PasswordActivity,
       private val changed: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(
      composer: Composer,
      flags: Int
    ) {
       activity.bannerAdView(composer, updateChangedFlags(changed or 1))
    }
}
