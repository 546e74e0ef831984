/*
 * Turns an index into a content type by applying contentType to the item at that index.
 */
package com.manager.brilliant.cimini.function.flowmonitor

class ItemsContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override operator fun invoke(p0: Int) =
        contentType(items[p0])
}
