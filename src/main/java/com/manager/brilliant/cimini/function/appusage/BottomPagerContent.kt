/*
 * Composes one pager page of usage rows. Page 0 lists the view model's usageList, and every other
 * index lists its sortedUsage. Each row is drawn by AppUsageItem2.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BottomPagerContent(private val viewmodel: AppUsageViewmodel) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        pageIndex: Int,
    ) {
        // Only index 0 is matched, so any other index, even one past two pages, shows the sorted
        // list.
        when (pageIndex) {
            0 -> {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    val usageList = viewmodel.usageList.value
                    // The first argument is true only for the final row. For example, with 4
                    // entries only index 3 passes true. The third argument is true here and false
                    // on the sorted page.
                    itemsIndexed(usageList) { index, state ->
                        AppUsageItem2(
                            index == viewmodel.usageList.value.size - 1,
                            state,
                            true,
                            viewmodel
                        )
                    }
                }
            }

            else -> {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    val sortedUsage = viewmodel.sortedUsage.value
                    itemsIndexed(sortedUsage) { index, state ->
                        AppUsageItem2(
                            index == viewmodel.sortedUsage.value.size - 1,
                            state,
                            false,
                            viewmodel
                        )
                    }
                }
            }
        }
    }
}
