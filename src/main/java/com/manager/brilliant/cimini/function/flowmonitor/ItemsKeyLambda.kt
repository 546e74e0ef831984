/*
 * Turns an index into a key by applying key to the item at that index.
 */
package com.manager.brilliant.cimini.function.flowmonitor

class ItemsKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override operator fun invoke(p0: Int) =
        key(items[p0])
}
