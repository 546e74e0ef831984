/*
 * Content-type function that returns null for any item.
 */
package com.manager.brilliant.cimini.function.photoprivacy

val NullContentType: (Any?) -> Any? = {
    null
}
