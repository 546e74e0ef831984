/*
 * Turns an AdState into a failure flag when run. The coroutine scope passed in is not used.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// 广告加载完成后，按是否成功更新失败状态
private class SmallNativeExpressViewLambda2(
    private val expressAds: AdState,
    private val failedState: MutableState<Boolean>,
) {
    /**
     * Requires expressAds to be an ExpressAdsResultImpl, and any other AdState makes the cast
     * throw.
     */
    fun run(scope: CoroutineScope) {
        println("ads.isComplete: ${(expressAds as ExpressAdsResultImpl).isComplete.value} ads.isSuccess: ${expressAds.isSuccess}")
        // failedState is written only after completion, becoming true exactly when isSuccess is
        // false.
        if (expressAds.isComplete.value) failedState.value = !expressAds.isSuccess
    }
}
