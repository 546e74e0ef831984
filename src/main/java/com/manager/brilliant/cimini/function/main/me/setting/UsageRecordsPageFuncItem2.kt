/*
 * Captures a title and a description for UsageRecordsPage.FuncItem. invoke passes them in the
 * order desc, then title, ignoring composer and changed.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class UsageRecordsPageFuncItem2(
    private val tmp0Rcvr: UsageRecordsPage,
    private val title: Int,
    private val desc: String,
    private val changedFlags: Int
) {
    @Composable
    fun invoke(composer: Composer, changed: Int) {
        tmp0Rcvr.FuncItem(desc, title)
    }
}
