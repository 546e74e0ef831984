/*
 * A constraint block that centres the constrained composable horizontally within its
 * ConstraintLayout parent and leaves its vertical placement unset.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.constraintlayout.compose.ConstrainScope

class CommonButtonCenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerHorizontallyTo(parent)
    }
}
