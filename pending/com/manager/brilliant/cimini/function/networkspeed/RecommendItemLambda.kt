/*
 * Bundles a page, a modifier, one RecommendInfo and a click callback into composable content that
 * draws that single recommendation through the page's RecommendItem.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.RecommendInfo

internal class RecommendItemLambda(private val page: NetSpeedResultPage, private val modifier: Modifier, private val recommendInfo: RecommendInfo, private val clickCallback: (FunctionType) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The callback is passed on unchanged, so whatever RecommendItem does on a click reaches
        // the caller's handler.
        page.RecommendItem(modifier, recommendInfo, clickCallback)
    }
}
