/*
 * Turns a per-item key function into a per-index one by looking up items[index]; the index must
 * lie within items.
 */
package com.manager.brilliant.cimini.function.main

import kotlin.Function1 as DelayedStateCheck
import kotlin.jvm.internal.Lambda

class PhotoManagerItemsKeyLambda(
    private val key: DelayedStateCheck<PhotoManagerItem, Any>,
    private val items: List<PhotoManagerItem>,
) : Lambda<Any>(1), DelayedStateCheck<Int, Any> {
    override fun invoke(
        index: Int,
    ): Any {
        return key.invoke(items[index])
    }
}
