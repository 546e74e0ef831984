/*
 * Content-type function that returns null for any element it is given.
 */
package com.manager.brilliant.cimini.function.flowmonitor

object ItemsContentTypeNull : (Any) -> Nothing? {
    override operator fun invoke(p1: Any) =
        null
}
