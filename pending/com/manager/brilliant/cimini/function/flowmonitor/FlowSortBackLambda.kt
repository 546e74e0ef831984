/*
 * A plain click callback that forwards to the activity's onBackPressed.
 */
package com.manager.brilliant.cimini.function.flowmonitor

class FlowSortBackLambda(
    private val activity: MMFlowSortActivity
) : () -> Unit {
    override operator fun invoke() {
        activity.onBackPressed()
    }
}
