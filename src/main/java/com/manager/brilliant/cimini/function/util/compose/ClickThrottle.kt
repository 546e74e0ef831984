/*
 * Runs onClick at most once per intervalMillis, storing the last run time in caller-owned state.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.runtime.MutableLongState

class ClickThrottle(
    private val intervalMillis: Int,
    private val onClick: () -> Unit,
    private val lastClickTime: MutableLongState
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // With an interval of 500 and a last run at 1000, a click at 1400 is ignored and a click
        // at 1500 runs.
        if (currentTime - intervalMillis >= lastClickTime.longValue) {
            onClick()
            lastClickTime.longValue = currentTime
        }
    }
}
