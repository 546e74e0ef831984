/*
 * A constraint block that links all four edges of the target to the same edges of the given button
 * reference. This centres the target on the button in both directions, whatever the target's own
 * size.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CommonButtonStartEndConstraint(private val button: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(button.start)
        end.linkTo(button.end)
        top.linkTo(button.top)
        bottom.linkTo(button.bottom)
    }
}
