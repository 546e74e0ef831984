/*
 * Stores one constraint layout Measurer and sets it as the designInfoProvider semantics property
 * of each semantics receiver this check is applied to.
 */
package com.velnozo.applock.detail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import functions.DelayedStateCheck

class DropdownMenuSemantics(
    private val measurer: Measurer
) : DelayedStateCheck<SemanticsPropertyReceiver> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer
    }
}
