/*
 * Bundles the inputs of the page-name form of ExpressViewInner and calls it on invoke with the
 * slots and modifier unchanged.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class ExpressViewInnerLambda2(
    private val adsPageName: String,
    private val activity: Activity,
    private val modifier: Modifier,
    private val key: Any?,
    private val loadingContent: @Composable () -> Unit,
    private val adViewContent: @Composable (View) -> Unit,
) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When key is null, adsPageName is substituted, so ExpressViewInner never receives a null
        // key from this call.
        ExpressViewInner(adsPageName, activity, modifier, key ?: adsPageName, loadingContent, adViewContent)
    }
}
