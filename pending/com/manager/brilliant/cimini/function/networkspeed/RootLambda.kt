/*
 * Composable content that draws the page's Root and hands it the callback used when a function is
 * chosen.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.runtime.Composable
import com.manager.brilliant.cimini.function.base.FunctionType

internal class RootLambda(private val page: NetSpeedResultPage, private val functionClick: (FunctionType) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        page.Root(functionClick)
    }
}
