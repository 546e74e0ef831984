/*
 * Keeps a modifier so each invoke renders FitSystemWindowSpace with that same modifier.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FitSystemWindowSpaceRestart(
    private val modifier: Modifier,
) {
    @Composable
    fun invoke() {
        FitSystemWindowSpace(modifier)
    }
}
