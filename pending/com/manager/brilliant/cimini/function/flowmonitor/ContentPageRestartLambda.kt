/*
 * Wraps the activity's contentPage composable as a function value that calls it with no arguments.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.Composable

class ContentPageRestartLambda(
    private val activity: MMFlowSortActivity
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.contentPage()
    }
}
