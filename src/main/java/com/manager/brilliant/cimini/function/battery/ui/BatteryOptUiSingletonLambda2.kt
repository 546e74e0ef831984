/*
 * Supplies a composable that, when invoked inside an animated visibility block, renders the
 * Content of a newly created BatteryContentUi.
 */
package com.manager.brilliant.cimini.function.battery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object BatteryOptUiSingletonLambda2 {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        BatteryContentUi().Content()
    }
}
