/*
 * Suspend block that fetches the recommendations for the network speed function and posts at most
 * two of them to the view model's liveData. postValue is used, so the block can run off the main
 * thread and observers still receive the list on the main thread.
 */
package com.manager.brilliant.cimini.function.networkspeed

import android.content.Context
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.RecommendInfo
import com.manager.brilliant.cimini.function.clean.result.RecommendProvider
import kotlinx.coroutines.CoroutineScope

internal class RecommendListLoader(private val vm: NetworkSpeedViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recommendations: MutableList<RecommendInfo> = RecommendProvider.getRecommendations(context, FunctionType.NETWORK_SPEED)
        // Keep at most the first two recommendations
        val size: Int = recommendations.size
        // With 5 items the end index is 2; with 1 item it is 1; with 0 it is 0, giving an empty
        // list. subList(0, 2) on a one-item list would throw instead.
        vm.liveData.postValue(recommendations.subList(0, if (2 <= size) 2 else size))
    }
}
