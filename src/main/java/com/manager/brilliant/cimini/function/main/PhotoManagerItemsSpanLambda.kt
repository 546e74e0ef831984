/*
 * Turns a per-item span function into a per-index one for a lazy grid, passing the span scope
 * through unchanged and looking up items[index], so the index must lie within items.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.Function2 as ComposableBiAction
import kotlin.jvm.internal.Lambda

class PhotoManagerItemsSpanLambda(
    private val span: ComposableBiAction<LazyGridItemSpanScope, PhotoManagerItem, GridItemSpan>,
    private val items: List<PhotoManagerItem>,
) : Lambda<GridItemSpan>(2), ComposableBiAction<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan {
        return span.invoke(scope, items[index])
    }
}
