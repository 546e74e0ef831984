/*
 * Maps a list index to the content type of the item at that index; an index out of range throws.
 */
package com.manager.brilliant.cimini.function.photoprivacy

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
