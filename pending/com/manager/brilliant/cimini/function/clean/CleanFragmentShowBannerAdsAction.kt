package com.manager.brilliant.cimini.function.clean

import kotlin.reflect.full.P

/**
 * Runs P on the banner container of the fragment's current binding.
 */
class CleanFragmentShowBannerAdsAction(private val fragment: MMCleanCleanFragment<CleanViewModel>) :
    () -> Unit {
    override fun invoke() {
        fragment.binding.adBannerLayout.P()
    }
}
