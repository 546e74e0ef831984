/*
 * Matches LoopInfo entries with the given notifyId, using the same test as ShowNotificationFilter.
 */
package com.manager.brilliant.cimini.function.recall.handler

internal class StopNotificationFilter(private val notifyId: Int) : (LoopInfo) -> Boolean {
    override fun invoke(it: LoopInfo): Boolean = it.notifyId == notifyId
}
