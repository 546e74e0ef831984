/*
 * Holds every argument of one AppItem call so that call can be replayed on recomposition. The
 * replay passes the captured changed flags with the lowest bit set and ignores the changedFlag the
 * composer hands in.
 */
package com.velnozo.applock.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import functions.ComposableBiAction

// Re-runs AppItem with the captured arguments when its scope recomposes
internal class AppItemRestart(
    private val lockPosition: LockPosition,
    private val lockAppItemEntity: LockDetailItem,
    private val viewModel: LockDetailListViewModel,
    private val bgRes: Long,
    private val lineRes: Long,
    private val last: Boolean,
    private val changed: Int,
    private val default: Int
) : ComposableBiAction {
    override fun invoke(composer: Composer?, changedFlag: Int) {
        // The default mask is passed on as captured; only the changed flags are altered before
        // updateChangedFlags.
        AppItem(
            lockPosition, lockAppItemEntity, viewModel, bgRes, lineRes, last, composer,
            updateChangedFlags(changed or 1), default
        )
    }
}
