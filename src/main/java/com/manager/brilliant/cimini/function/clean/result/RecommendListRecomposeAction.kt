/*
 * Holds a modifier and the function-click callback, and renders RecommendList with them when
 * invoked inside a composable context.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.manager.brilliant.cimini.function.base.FunctionType

class RecommendListRecomposeAction(
    private val modifier: Modifier,
    private val functionClick: (FunctionType) -> Unit,
) {
    @Composable
    operator fun invoke() {
        RecommendList(modifier, functionClick)
    }
}
