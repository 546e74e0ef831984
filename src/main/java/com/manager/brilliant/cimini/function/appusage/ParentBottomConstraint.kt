/*
 * Shared constraint that pins an element's bottom to the parent's bottom, with no margin.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
        }
    }
}
