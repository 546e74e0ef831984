/*
 * Captures the arguments for UsageRecordsPage.ContentWidget. invoke ignores composer and changed
 * and calls it on tmp0Rcvr with the stored back callback and SettingViewModel.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class UsageRecordsPageContentWidget3(
    private val tmp0Rcvr: UsageRecordsPage,
    private val onBackPress: () -> Unit,
    private val viewModel: SettingViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    @Composable
    fun invoke(composer: Composer, changed: Int) {
        tmp0Rcvr.ContentWidget(onBackPress, viewModel)
    }
}
