/*
 * Serves as the callback for an ad request. It casts a non-null provider to d and completes the
 * deferred with a() cast to AdLifecycleCallback, or with null.
 */
package com.manager.brilliant.cimini.function.ads.compose

import adapi.AdLifecycleCallback as a_2
import adapi.AdProvider as e_2
import com.zenralix.midevex.loader.d
import kotlinx.coroutines.CompletableDeferred

internal class RememberExpressAdsCallback1(
    private val compositionDeferred: CompletableDeferred<a_2?>,
) : (e_2?) -> Unit {
    override fun invoke(ad: e_2?) {
        val cb = if (ad != null) (ad as d).a() as a_2 else null
        // CompletableDeferred accepts only the first completion, so repeated invocations cannot
        // change the value already awaited.
        compositionDeferred.complete(cb)
    }
}
