package com.manager.brilliant.cimini.function.main.me.setting

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposition lambda for FuncItem using the captured arguments.
 */
internal class PermissionManagerPageFuncItem3(
    private val tmp0Rcvr: PermissionManagerPage,
    private val title: Int,
    private val enabled: Boolean,
    private val click: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is set in the changed flags so this call is re-run.
        tmp0Rcvr.FuncItem(title, updateChangedFlags(changedFlags or 1), defaultFlags, composer, click, enabled)
    }
}
