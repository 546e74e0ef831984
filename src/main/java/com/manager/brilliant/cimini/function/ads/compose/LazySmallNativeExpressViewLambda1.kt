/*
 * Supplies lazy-list item content that draws an existing AdState through ExpressViewInner. The
 * item scope, composer and changed arguments are ignored.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class LazySmallNativeExpressViewLambda1(
    private val expressAds: AdState,
    private val modifier: Modifier,
) {
    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The modifier is first passed through applySmallAspectRatio, and both content slots are
        // fixed NativeExpressLambdas entries. Those entries are cast to the slot types, so a
        // mismatch throws ClassCastException.
        ExpressViewInner(
            expressAds,
            applySmallAspectRatio(modifier),
            NativeExpressLambdas.NativeExpressLambda1 as @Composable () -> Unit,
            NativeExpressLambdas.NativeExpressLambda2 as @Composable (View) -> Unit,
        )
    }
}
