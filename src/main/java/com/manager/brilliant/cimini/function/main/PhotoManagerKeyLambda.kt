/*
 * Keys each item by its type, so two items sharing a type get the same key.
 */
package com.manager.brilliant.cimini.function.main

import kotlin.Function1 as DelayedStateCheck
import kotlin.jvm.internal.Lambda

internal object PhotoManagerKeyLambda : Lambda<Any>(1), DelayedStateCheck<PhotoManagerItem, Any> {
    override fun invoke(
        item: PhotoManagerItem,
    ): Any {
        return item.type
    }
}
