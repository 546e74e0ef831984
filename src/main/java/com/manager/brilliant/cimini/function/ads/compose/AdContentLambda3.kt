/*
 * Holds one ad View and, when invoked during composition, renders it through AdContent. The
 * composer and changed arguments are accepted but not read.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class AdContentLambda3(private val adView: View) {
    @Composable
    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        AdContent(adView)
    }
}
