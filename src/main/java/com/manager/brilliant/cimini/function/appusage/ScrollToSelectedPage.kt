/*
 * Jumps the pager, without animation, to the view model's pageIndex at zero offset.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToSelectedPage(
    pagerState: PagerState,
    viewmodel: AppUsageViewmodel,
) {
    pagerState.scrollToPage(viewmodel.pageIndex.intValue, 0f)
}
