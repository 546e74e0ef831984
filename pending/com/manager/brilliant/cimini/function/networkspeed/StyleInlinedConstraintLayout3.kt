/*
 * Semantics block that stores a MotionMeasurer as the node's designInfoProvider, so whatever reads
 * that semantics property gets this measurer; the file-level suppression is what allows this file
 * to set that library property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

@OptIn(ExperimentalMotionApi::class)
internal class StyleInlinedConstraintLayout3(private val measurer: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Assigning it again replaces any provider set earlier on the same receiver.
        semantics.designInfoProvider = measurer
    }
}
