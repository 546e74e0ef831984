package com.manager.brilliant.cimini.function.appusage

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout measurer to tooling through the semantics tree; the property is library-internal.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class AppUsageItemConstraintLayout1(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Runs as a semantics block, so each time semantics are rebuilt the provider points at the
     * same measurer instance this object was built with.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
