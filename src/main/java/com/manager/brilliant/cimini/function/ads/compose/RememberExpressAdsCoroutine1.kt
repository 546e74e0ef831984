/*
 * Bridges the loader's callback API to a coroutine: registers a show task with a
 * deferred-completing callback, suspends on it, and records the outcome on the current result
 * value.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.app.Activity
import androidx.compose.runtime.MutableState
import adapi.AdLifecycleCallback as a_2
import com.manager.brilliant.cimini.function.ads.NativeStyle
import kotlinx.coroutines.CompletableDeferred

// 请求广告并等待回调，把结果或异常写入 result
suspend fun rememberExpressAdsCoroutine1(activity: Activity, adsPageName: String, nativeStyle: NativeStyle, result: MutableState<ExpressAdsResultImpl>) {
    val deferred = CompletableDeferred<a_2?>()
    com.manager.brilliant.cimini.function.ads.AdsLoaderControl.instance.getAdsShowTask(
        activity,
        adsPageName,
        nativeStyle,
        RememberExpressAdsCallback1(deferred),
    )
    // Anything thrown while awaiting goes to setError. That includes CancellationException,
    // because it is an Exception, and a null callback still goes to setResult.
    try {
        val cb = deferred.await()
        result.value.setResult(cb)
    } catch (e: Exception) {
        result.value.setError(e)
    }
}
