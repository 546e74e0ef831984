/*
 * Completes the given deferred once with the provider's a() result, cast after casting the
 * provider to d, or with null when no provider is delivered.
 */
package com.manager.brilliant.cimini.function.ads.compose

import adapi.AdLifecycleCallback as a_2
import adapi.AdProvider as e_2
import com.zenralix.midevex.loader.d
import kotlinx.coroutines.CompletableDeferred

internal class RememberExpressAdsCallback2(
    private val compositionDeferred: CompletableDeferred<a_2?>,
) : (e_2?) -> Unit {
    override fun invoke(ad: e_2?) {
        val cb = if (ad != null) (ad as d).a() as a_2 else null
        compositionDeferred.complete(cb)
    }
}
