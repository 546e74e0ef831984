/*
 * Gives the lazy column one item per entry of the view model's mediaByMonth map. The entries are
 * copied into a list, so the count, the content types and the item content all use the same
 * indexes.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.foundation.lazy.LazyListScope

internal class MainContentLazyColumnContent(private val activity: MMPhotoPrivacyActivity) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val list = activity.viewModel.mediaByMonth
            .value.entries.toList()

        lazyColumn.items(
            count = list.size,
            key = null,
            contentType = ItemContentTypeLambda(contentType = { null }, items = list),
            itemContent = { index -> ItemsContent(list, activity).invoke(this, index) }
        )
    }
}
