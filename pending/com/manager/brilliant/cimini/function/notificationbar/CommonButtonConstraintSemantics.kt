/*
 * A semantics block that, when invoked, sets the node's designInfoProvider to the given
 * ConstraintLayout Measurer and holds no other state.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class CommonButtonConstraintSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
