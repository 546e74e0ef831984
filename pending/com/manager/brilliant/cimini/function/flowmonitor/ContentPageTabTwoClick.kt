package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.MutableLongState

/**
 * Click handler that selects tab 2, throttled by `time` milliseconds.
 */
class ContentPageTabTwoClick(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val activity: MMFlowSortActivity
) : () -> Unit {
    override fun invoke() {
        // Ignores clicks that come within `time` ms of the last accepted one.
        System.currentTimeMillis().let { ct ->
            if ((ct - time) >= lastClickTime.longValue) {
                activity.selectedTab.value = 2
                lastClickTime.longValue = ct
            }
        }
    }
}
