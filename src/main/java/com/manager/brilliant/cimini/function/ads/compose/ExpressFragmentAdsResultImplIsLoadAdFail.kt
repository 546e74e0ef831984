package com.manager.brilliant.cimini.function.ads.compose

internal class ExpressFragmentAdsResultImplIsLoadAdFail(private val owner: ExpressFragmentAdsResultImpl): () -> Boolean {
    override fun invoke(): Boolean {
        // Loading has finished but no ad was delivered.
        return if (owner.isFinish) owner.value?.getAd() == null else false
    }

}
