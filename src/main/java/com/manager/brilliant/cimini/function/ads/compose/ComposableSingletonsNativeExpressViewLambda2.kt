/*
 * Keeps one shared composable lambda that takes a View and hands it to AdContent.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.view.View
import androidx.compose.runtime.Composable

internal object ComposableSingletonsNativeExpressViewLambda2 {
    val content: @Composable (View) -> Unit = {
        AdContent(it)
    }
}
