/*
 * Orders flow items by totalFlow, largest first; if either totalFlow is null the pair compares as
 * equal.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import model.FlowItem

object FlowListComparator : (FlowItem, FlowItem) -> Int {
    override fun invoke(l: FlowItem, r: FlowItem): Int {
        return l.totalFlow?.let {
            r.totalFlow?.let { rv ->
                var flag = 0   // l==r
                if (it > rv) {
                    // Returning a negative value for the larger total puts it earlier, so a sort
                    // comes out descending.
                    flag = -1   // l>r
                } else if (it < rv) {
                    flag = 1    // l<r
                }
                flag
            } ?: 0
        } ?: 0
    }
}
