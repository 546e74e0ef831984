/*
 * Centres an element vertically between the parent's top and bottom and keeps it 20 dp from the
 * parent's end edge.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            end.linkTo(parent.end, margin = 20.dp)
            bottom.linkTo(parent.bottom)
        }
    }
}
