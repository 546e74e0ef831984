/*
 * A ConstraintLayout constraint block that pins an element's start, end and top to its parent and
 * leaves its bottom unconstrained.
 */
package com.velnozo.applock.detail

import androidx.constraintlayout.compose.ConstrainScope

object DropdownMenuConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top)
    }
}
