package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable

/**
 * Holds a view model and a finish callback so that invoke composes ContentView with them.
 */
private class ContentViewRecompose(private val viewmodel: AppUsageViewmodel, private val finishActivity: () -> Unit) {
    @Composable
    operator fun invoke() {
        ContentView(viewmodel = viewmodel, finish = finishActivity)
    }
}
