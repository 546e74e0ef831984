/*
 * Maps a list index to a key by applying key to that item.
 */
package com.manager.brilliant.cimini.function.photoprivacy

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private  val items: List<Any?>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
