/*
 * Pins the upload title to the parent's top and centers it horizontally between the halfway
 * guideline and the parent's end.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HeadConstraints3(private val guideline: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top)
        constrain.linkTo(
            guideline, constrain.parent.end
        )
    }
}
