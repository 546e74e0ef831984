package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.MutableLongState

/**
 * Click handler that selects tab 1, throttled by `time` milliseconds.
 */
class ContentPageTabOneClick(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val activity: MMFlowSortActivity
) : () -> Unit {
    override fun invoke() {
        // Ignores clicks that come within `time` ms of the last accepted one.
        System.currentTimeMillis().let { ct ->
            if ((ct - time) >= lastClickTime.longValue) {
                activity.selectedTab.value = 1
                lastClickTime.longValue = ct
            }
        }
    }
}
