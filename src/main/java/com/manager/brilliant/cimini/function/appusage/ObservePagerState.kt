/*
 * Copies each current pager page into the view model's pageIndex, collecting until its coroutine
 * is cancelled.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

suspend fun observePagerState(
    pagerState: PagerState,
    viewmodel: AppUsageViewmodel,
) {
    snapshotFlow { pagerState.currentPage }.collect {
        viewmodel.pageIndex.value = it
    }
}
