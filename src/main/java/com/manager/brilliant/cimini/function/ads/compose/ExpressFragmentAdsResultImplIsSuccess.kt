/*
 * Checks only that value is non-null, so it can be true while value's getAd() returns null.
 */
package com.manager.brilliant.cimini.function.ads.compose

internal class ExpressFragmentAdsResultImplIsSuccess(private val owner: ExpressFragmentAdsResultImpl): () -> Boolean {
    override fun invoke(): Boolean {
        return owner.value != null
    }

}
