/*
 * Captures a title Int, an enabled flag and a click callback, and on invoke renders them with
 * FuncItem on tmp0Rcvr, ignoring composer and changed.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class PermissionManagerPageFuncItem3(
    private val tmp0Rcvr: PermissionManagerPage,
    private val title: Int,
    private val enabled: Boolean,
    private val click: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    @Composable
    fun invoke(composer: Composer, changed: Int) {
        tmp0Rcvr.FuncItem(title, enabled, click)
    }
}
