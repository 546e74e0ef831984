/*
 * Stores a modifier, one recommendation and a callback that takes a FunctionType, and renders
 * RecommendItem with all three when invoked inside composition.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.manager.brilliant.cimini.function.base.FunctionType

class RecommendItemRecomposeAction(
    private val modifier: Modifier,
    private val recommendInfo: RecommendInfo,
    private val clickCallback: (FunctionType) -> Unit,
) {
    @Composable
    operator fun invoke() {
        RecommendItem(modifier, recommendInfo, clickCallback)
    }
}
