/*
 * Press callback that clears the view model's isLoading flag when it is set. It ignores both the
 * gesture scope and the press offset.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

internal class PressHandler(private val viewmodel: AppUsageViewmodel) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(p1: PressGestureScope, p2: Offset) {
        if (viewmodel.isLoading.value) viewmodel.isLoading.value = false
    }
}
