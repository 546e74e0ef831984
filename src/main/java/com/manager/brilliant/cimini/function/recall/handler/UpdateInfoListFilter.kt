/*
 * Selects LoopInfo entries whose loopCount has reached maxLoopCount; for example, 5 of 5 matches.
 */
package com.manager.brilliant.cimini.function.recall.handler

internal class UpdateInfoListFilter(private val maxLoopCount: Int) : (LoopInfo) -> Boolean {
    override fun invoke(it: LoopInfo): Boolean {
        return it.loopCount >= maxLoopCount
    }
}
