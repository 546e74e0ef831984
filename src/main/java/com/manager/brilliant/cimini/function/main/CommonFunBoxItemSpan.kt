/*
 * Adapts an item-based span rule to the index-based span callback of a lazy grid by looking up
 * each index in the captured list.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import module.function.FunctionItem

class CommonFunBoxItemSpan(
    private val span: (LazyGridItemSpanScope, FunctionItem) -> GridItemSpan,
    private val items: List<FunctionItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside items throws, so the grid's item count must match this list.
     */
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(lazyGridItemSpanScope, items[index])
}
