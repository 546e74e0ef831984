/*
 * Places the download value 10dp below the download title and centers it between the parent start
 * and the guideline, so it sits under its title.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class HeadConstraints2(private val refDownloadTitle: ConstrainedLayoutReference, private val guideline: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // Depends on the title's bottom, so the title's height changes where the value lands.
        constrain.top.linkTo(refDownloadTitle.bottom, 10.dp)
        constrain.linkTo(
            constrain.parent.start, guideline
        )
    }
}
