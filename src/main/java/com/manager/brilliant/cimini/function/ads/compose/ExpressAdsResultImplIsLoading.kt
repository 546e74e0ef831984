/*
 * Reports loading while the owner is unfinished and holds no error; any stored error gives false.
 */
package com.manager.brilliant.cimini.function.ads.compose

internal class ExpressAdsResultImplIsLoading(private val owner: ExpressAdsResultImpl): () -> Boolean {
    override fun invoke(): Boolean {
        return !owner.isFinish && owner.errorState.value == null
    }

}
