/*
 * Wraps a view model and modifier so that calling invoke composes BottomLayout with them.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class BottomLayoutRecompose(private val viewmodel: AppUsageViewmodel, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        BottomLayout(modifier, viewmodel)
    }
}
