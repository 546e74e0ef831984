/*
 * Holds every argument of one AppLockPermissionLayout call, including both callbacks, so the call
 * can be replayed unchanged on recomposition. Only the captured changed flags are altered.
 */
package com.velnozo.applock.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import functions.ActionCallback
import functions.ComposableBiAction
import functions.DelayedStateCheck

// Re-runs AppLockPermissionLayout with the captured arguments when its scope recomposes
internal class PermissionLayoutRestart(
    private val viewModel: LockDetailListViewModel,
    private val desRes: Int,
    private val onConfirmClick: DelayedStateCheck<Int>,
    private val onDismissRequest: ActionCallback,
    private val changed: Int,
    private val default: Int
) : ComposableBiAction {
    override fun invoke(composer: Composer?, changedFlag: Int) {
        // The lowest bit of the captured changed flags is set, while the default mask and the
        // incoming changedFlag are handled as in the other restarts.
        AppLockPermissionLayout(
            viewModel, desRes, onConfirmClick, onDismissRequest, composer,
            updateChangedFlags(changed or 1), default
        )
    }
}
