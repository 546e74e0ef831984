/*
 * Fills a lazy list with one entry per element of the list state, drawing each through
 * ItemsContentLambda with no keys and a null content type for every entry.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class ContentPageListLambda(
    private val list: MutableState<List<Any>>,
    private val activity: MMFlowSortActivity
) : LazyListScope.() -> Unit {
    override operator fun invoke(p0: LazyListScope) {
        // Count, content type and item content all use this one list, so their indices stay in
        // step.
        list.value.let { items ->
            p0.items(
                count = items.size,
                key = null,
                contentType = ItemsContentTypeLambda(
                    ItemsContentTypeNull,
                    items
                ),
                itemContent = ItemsContentLambda(
                    items,
                    activity
                )
            )
        }
    }
}
