/*
 * Composable content that draws the page's speed header style with a given modifier and
 * NetworkSpeedHeader data.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class StyleLambda(private val page: NetSpeedResultPage, private val modifier: Modifier, private val data: NetworkSpeedHeader) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        page.NetworkSpeedHeaderStyle(modifier, data)
    }
}
