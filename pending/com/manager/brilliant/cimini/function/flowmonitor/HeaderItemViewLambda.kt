/*
 * Binds one FlowHeaderData to the activity's headerItemView, giving a no-argument composable that
 * draws that header each time it runs.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.Composable
import model.FlowHeaderData

class HeaderItemViewLambda(
    private val activity: MMFlowSortActivity,
    private val data: FlowHeaderData
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.headerItemView(data)
    }
}
