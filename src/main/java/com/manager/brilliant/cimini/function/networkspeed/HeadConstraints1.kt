/*
 * Pins the download title to the parent's top and centers it horizontally between the parent's
 * start and the halfway guideline.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HeadConstraints1(private val guideline: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(constrain.parent.top)
        constrain.linkTo(
            constrain.parent.start, guideline
        )
    }
}
