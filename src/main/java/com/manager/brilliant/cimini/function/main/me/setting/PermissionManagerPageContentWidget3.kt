/*
 * Captures the arguments of a PermissionManagerPage.ContentWidget call. invoke ignores its
 * composer and changed parameters and calls ContentWidget on tmp0Rcvr with the stored back
 * callback, view model and activity.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentActivity

internal class PermissionManagerPageContentWidget3(
    private val tmp0Rcvr: PermissionManagerPage,
    private val onBackPress: () -> Unit,
    private val viewModel: PermissionManagerViewModel,
    private val activity: FragmentActivity,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    @Composable
    fun invoke(composer: Composer, changed: Int) {
        tmp0Rcvr.ContentWidget(
            onBackPress,
            viewModel,
            activity
        )
    }
}
