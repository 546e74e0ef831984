/*
 * Builds the constraint set for the speed header. It registers references for four layout ids,
 * splits the parent at a vertical guideline halfway across, and gives each reference one of the
 * HeadConstraints1 to 4 blocks. Download title and value sit in the left half and upload title and
 * value in the right, with each value placed below its title. The ids must match the layoutId
 * modifiers set in StyleContent.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSetScope

internal class HeadConstraints(private val page: NetSpeedResultPage) : (ConstraintSetScope) -> Unit {
    override fun invoke(constraintSet: ConstraintSetScope) {
        // These strings must equal the layoutId values in StyleContent, or these constraints never
        // reach the matching child.
        val refDownloadTitle: ConstrainedLayoutReference = constraintSet.createRefFor("downloadTitle")
        val refDownloadValue: ConstrainedLayoutReference = constraintSet.createRefFor("downloadValue")
        val refUploadTitle: ConstrainedLayoutReference = constraintSet.createRefFor("uploadTitle")
        val refUploadValue: ConstrainedLayoutReference = constraintSet.createRefFor("uploadValue")
        // 0.5f is a fraction of the parent width, so on a 360dp-wide parent the guideline sits
        // 180dp from the start.
        val guideline: ConstraintLayoutBaseScope.VerticalAnchor = constraintSet.createGuidelineFromStart(0.5f)
        constraintSet.constrain(refDownloadTitle, HeadConstraints1(guideline))
        // The value blocks receive their title reference so they can anchor below it.
        constraintSet.constrain(refDownloadValue, HeadConstraints2(refDownloadTitle, guideline))
        constraintSet.constrain(refUploadTitle, HeadConstraints3(guideline))
        constraintSet.constrain(refUploadValue, HeadConstraints4(refUploadTitle, guideline))
    }
}
