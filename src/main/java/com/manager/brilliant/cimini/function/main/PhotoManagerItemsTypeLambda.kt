/*
 * Turns a per-item content-type function into a per-index one via items[index]; the result may be
 * null, and indexes outside items fail.
 */
package com.manager.brilliant.cimini.function.main

import kotlin.Function1 as DelayedStateCheck
import kotlin.jvm.internal.Lambda

class PhotoManagerItemsTypeLambda(
    private val contentType: DelayedStateCheck<PhotoManagerItem, Any?>,
    private val items: List<PhotoManagerItem>,
) : Lambda<Any?>(1), DelayedStateCheck<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        return contentType.invoke(items[index])
    }
}
