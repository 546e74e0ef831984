/*
 * Sets the designInfoProvider semantics property to the held MotionMeasurer each time the block
 * runs; the suppression at the top grants access to that otherwise hidden library member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.compose.designInfoProvider

@OptIn(ExperimentalMotionApi::class)
internal class StyleInlinedConstraintLayout5(private val measurer: MotionMeasurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The measurer object itself becomes the provider.
        semantics.designInfoProvider = measurer
    }
}
