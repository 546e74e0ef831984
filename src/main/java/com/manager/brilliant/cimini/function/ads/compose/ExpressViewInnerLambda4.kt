/*
 * Renders ExpressViewInner from an existing AdState, passing the modifier through along with a
 * no-argument loading slot and a slot that receives the ad View.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class ExpressViewInnerLambda4(
    private val expressAds: AdState,
    private val modifier: Modifier,
    private val loadingContent: @Composable () -> Unit,
    private val adViewContent: @Composable (View) -> Unit,
) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        ExpressViewInner(expressAds, modifier, loadingContent, adViewContent)
    }
}
