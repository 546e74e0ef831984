/*
 * Zero-argument click handler for one recommendation: invoking it forwards that item's
 * recommendType to the shared callback, so each item needs its own instance.
 */
package com.manager.brilliant.cimini.function.clean.result

import com.manager.brilliant.cimini.function.base.FunctionType

class RecommendItemClickAction(
    private val clickCallback: (FunctionType) -> Unit,
    private val recommendInfo: RecommendInfo,
) : () -> Unit {
    override operator fun invoke() {
        clickCallback.invoke(recommendInfo.recommendType)
    }
}
