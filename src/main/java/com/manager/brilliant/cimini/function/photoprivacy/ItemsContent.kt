/*
 * Renders one month group of a lazy list: a date header with a select-all checkbox, followed by
 * that month's images wrapped into rows. Each element of items must be a map entry from a date
 * string to its media. The header's callback edits the view model's selection through
 * DateSelectChangeListener.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.manager.brilliant.cimini.function.files.core.models.Medium

class ItemsContent(
    private val items: List<Any?>,
    private val activity: MMPhotoPrivacyActivity
) {
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun invoke(
        relativeScope: LazyItemScope,
        index: Int
    ) {
        // An item that is not a Map.Entry throws here, and the generic types are not checked at
        // runtime; relativeScope is unused.
        val entry = items[index] as Map.Entry<String, List<Medium>>
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            activity.ImageItemTitle(
                date = entry.key,
                selectAll = DateSelectChangeListener(activity = activity, entry = entry)
            )
            // 用 FlowRow 自动换行排列图片
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 11.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE
            ) {
                // Every medium of the month is composed at once inside this single list item, not
                // lazily.
                entry.value.forEach { medium ->
                    activity.ImageItem(medium)
                }
            }
        }
    }
}
