/*
 * Suspends until AdsLoaderControl reports back for one page and style, then stores either the
 * returned lifecycle callback or the thrown exception on result.value.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.app.Activity
import androidx.compose.runtime.MutableState
import adapi.AdLifecycleCallback as a_2
import com.manager.brilliant.cimini.function.ads.NativeStyle
import kotlinx.coroutines.CompletableDeferred

// 请求广告并等待回调，把结果或异常写入 result
suspend fun rememberExpressAdsCoroutine2(finalActivity: Activity, adsPageName: String, nativeStyle: NativeStyle, result: MutableState<ExpressAdsResultImpl>) {
    val deferred = CompletableDeferred<a_2?>()
    com.manager.brilliant.cimini.function.ads.AdsLoaderControl.instance.getAdsShowTask(
        finalActivity,
        adsPageName,
        nativeStyle,
        RememberExpressAdsCallback2(deferred),
    )
    // If the callback never completes the deferred, await stays suspended until the surrounding
    // coroutine is cancelled, and that cancellation is then caught and passed to setError.
    try {
        val cb = deferred.await()
        result.value.setResult(cb)
    } catch (e: Exception) {
        result.value.setError(e)
    }
}
