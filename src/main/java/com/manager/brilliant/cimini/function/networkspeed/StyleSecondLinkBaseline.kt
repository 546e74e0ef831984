/*
 * Links an element's baseline to the left reference's baseline, keeping the smaller unit text in
 * line with the larger upload number.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StyleSecondLinkBaseline(private val left: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.baseline.linkTo(left.baseline)
    }
}
