/*
 * Reports failure whenever the owner's errorState holds any error, blacklist errors included.
 */
package com.manager.brilliant.cimini.function.ads.compose

internal class ExpressAdsResultImplIsFailure(private val owner: ExpressAdsResultImpl): () -> Boolean {
    override fun invoke(): Boolean {
        return owner.errorState.value != null
    }

}
