/*
 * Wraps a call to the page's Header composable, with a fixed modifier, as a composable function
 * value.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HeaderLambda(private val page: NetSpeedResultPage, private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        page.Header(modifier)
    }
}
