/*
 * Wraps the activity's flowSortPage composable as a function value that calls it with no
 * arguments.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.Composable

class FlowSortPageRestartLambda(
    private val activity: MMFlowSortActivity
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.flowSortPage()
    }
}
