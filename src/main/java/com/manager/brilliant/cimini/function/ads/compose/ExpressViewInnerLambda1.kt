/*
 * Stores the page name, activity, modifier, key and two content slots, and replays them into
 * ExpressViewInner when invoked. One slot takes no arguments, and the other receives the ad View.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class ExpressViewInnerLambda1(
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
        // A null key falls back to adsPageName. Two uses with the same page name and no explicit
        // key therefore pass the same key value.
        ExpressViewInner(adsPageName, activity, modifier, key ?: adsPageName, loadingContent, adViewContent)
    }
}
