/*
 * Constraint block that adds nothing, leaving the download number's position to the horizontal
 * chain it belongs to.
 */
package com.manager.brilliant.cimini.function.networkspeed

import androidx.constraintlayout.compose.ConstrainScope

internal object StyleFirstConstrainNoOp : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // no-op
    }
}
