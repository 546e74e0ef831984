/*
 * Builds the recommendations for the view model's current function type and publishes them through
 * the view model's resultLiveData.
 */
package com.manager.brilliant.cimini.function.clean.result

import android.content.Context

class RecommendListLoader(
    private val vm: CleanResultViewModel,
    private val context: Context,
) {
    fun load() {
        val currentFunctionType = vm.functionType
        val recommendList = RecommendProvider.getRecommendations(context, currentFunctionType)
            .let {
                // Caps the list at two: five items give the first two, while one item or none is
                // kept whole, so subList never goes out of range.
                val maxPreviewCount = minOf(2, it.size)
                it.subList(0, maxPreviewCount)
            }

        vm.resultLiveData.postValue(recommendList)
    }
}
