/*
 * Places the upload value 10dp below the upload title, centered between the guideline and the
 * parent's end, so the right half mirrors the download column.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HeadConstraints4(private val refUploadTitle: ConstrainedLayoutReference, private val guideline: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // Anchoring to the title's bottom keeps the gap at 10dp whatever the title's height.
        constrain.top.linkTo(refUploadTitle.bottom, 10.dp)
        constrain.linkTo(
            guideline, constrain.parent.end
        )
    }
}
