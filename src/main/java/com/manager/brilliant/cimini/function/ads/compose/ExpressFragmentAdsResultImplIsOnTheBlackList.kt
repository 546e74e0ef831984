/*
 * Separates blacklist errors from other failures by checking that errorState holds a
 * BlackListException instance.
 */
package com.manager.brilliant.cimini.function.ads.compose

internal class ExpressFragmentAdsResultImplIsOnTheBlackList(private val owner: ExpressFragmentAdsResultImpl): () -> Boolean {

    override fun invoke(): Boolean {
        return owner.errorState.value is BlackListException
    }

}
