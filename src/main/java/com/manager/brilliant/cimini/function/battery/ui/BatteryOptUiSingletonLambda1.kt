/*
 * Supplies a composable that, when invoked inside an animated visibility block, renders the
 * Scanning content of a newly created BatteryScanningUi.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object BatteryOptUiSingletonLambda1 {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        BatteryScanningUi().Scanning()
    }
}
