/*
 * Binds one FlowItemData to the activity's itemView, giving a no-argument composable that draws
 * that row when invoked.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.Composable
import model.FlowItemData

class ItemViewLambda(
    private val activity: MMFlowSortActivity,
    private val itemData: FlowItemData
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.itemView(itemData)
    }
}
