/*
 * Draws the lazy-list entry at a given index by checking the element's type and handing it to the
 * matching activity composable.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import model.FlowHeaderData
import model.FlowItemData

class ItemsContentLambda(
    private val items: List<Any>,
    private val activity: MMFlowSortActivity
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(p0: LazyItemScope, p1: Int) {
        val data = items[p1]
        // Any element of another type matches no branch, so its slot draws nothing.
        when {
            data is FlowHeaderData -> {
                activity.headerItemView(data)
            }
            data is FlowItemData -> {
                activity.itemView(data)
            }
        }
    }
}
