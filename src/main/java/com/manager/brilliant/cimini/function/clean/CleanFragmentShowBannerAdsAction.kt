/*
 * Hands the clean fragment's bound banner container to a_2.P when invoked.
 */
package com.manager.brilliant.cimini.function.clean

import kotlin.reflect.full.a_2

class CleanFragmentShowBannerAdsAction(private val fragment: CleanFragment<CleanViewModel>) :
    () -> Unit {
    override fun invoke() {
        a_2.P(fragment.binding.adBannerLayout)
    }
}
