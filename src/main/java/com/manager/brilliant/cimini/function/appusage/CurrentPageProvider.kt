/*
 * Exposes the pager's current page as a no-argument function and reads it fresh on every call.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.pager.PagerState

class CurrentPageProvider(private val pagerState: PagerState) : () -> Int {
    operator override fun invoke(): Int {
        // 获取当前页码
        return pagerState.currentPage
    }
}
