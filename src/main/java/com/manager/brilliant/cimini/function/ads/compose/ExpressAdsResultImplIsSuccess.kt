/*
 * Reports success once resultState holds a value; isFinish and errorState are not consulted here.
 */
package com.manager.brilliant.cimini.function.ads.compose

internal class ExpressAdsResultImplIsSuccess(private val owner: ExpressAdsResultImpl): () -> Boolean {
    override fun invoke(): Boolean {
        return owner.resultState.value != null
    }

}
