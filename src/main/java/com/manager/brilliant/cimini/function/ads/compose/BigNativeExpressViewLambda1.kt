/*
 * Captures page name, activity and modifier so that a later composable call can render
 * BigNativeExpressView with exactly these values. Composer and changed go unused.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class BigNativeExpressViewLambda1(
    private val adsPageName: String,
    private val activity: Activity,
    private val modifier: Modifier,
) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        BigNativeExpressView(adsPageName, activity, modifier)
    }
}
