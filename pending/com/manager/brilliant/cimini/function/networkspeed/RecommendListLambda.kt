/*
 * Composable content that draws the page's recommendation list with the given modifier and
 * forwards item clicks through functionClick.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.manager.brilliant.cimini.function.base.FunctionType

internal class RecommendListLambda(private val page: NetSpeedResultPage, private val modifier: Modifier, private val functionClick: (FunctionType) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // functionClick reaches RecommendList unchanged, so every item click reports its
        // FunctionType to the caller.
        page.RecommendList(modifier, functionClick)
    }
}
