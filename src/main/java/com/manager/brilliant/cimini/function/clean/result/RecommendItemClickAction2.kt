/*
 * Behaves like RecommendItemClickAction: on invoke it reads recommendType from the stored item and
 * hands it to the click callback.
 */
package com.manager.brilliant.cimini.function.clean.result

import com.manager.brilliant.cimini.function.base.FunctionType

class RecommendItemClickAction2(
    private val clickCallback: (FunctionType) -> Unit,
    private val recommendInfo: RecommendInfo,
) : () -> Unit {
    override operator fun invoke() {
        clickCallback.invoke(recommendInfo.recommendType)
    }
}
