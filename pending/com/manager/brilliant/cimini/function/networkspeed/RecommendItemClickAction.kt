/*
 * Zero-argument click handler that reports the recommendation's recommendType to clickCallback, so
 * the callback learns which function the tapped item stands for.
 */
package com.manager.brilliant.cimini.function.networkspeed

import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.RecommendInfo

internal class RecommendItemClickAction(private val clickCallback: (FunctionType) -> Unit, private val recommendInfo: RecommendInfo) : () -> Unit {
    override fun invoke() {
        // The callback gets only the type and not the whole RecommendInfo.
        clickCallback.invoke(recommendInfo.recommendType)
    }
}
