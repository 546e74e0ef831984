/*
 * Captures the view model and the three screen callbacks so that AppUsageUi can later be invoked
 * as a composable function value with the same arguments.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composer

class AppUsageUiLambda(
    private val viewmodel: AppUsageViewmodel,
    private val finishActivity: () -> Unit,
    private val requestPermission: () -> Unit,
    private val loadFinish: () -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    operator override fun invoke(composer: Composer?, changed: Int) {
        // The stored flags, with bit 1 set, are passed instead of the flags given to invoke.
        AppUsageUi(
            viewmodel = viewmodel,
            finishActivity = finishActivity,
            requestPermission = requestPermission,
            loadFinish = loadFinish,
            composer = composer,
            changed = this.changed or 1
        )
    }
}
