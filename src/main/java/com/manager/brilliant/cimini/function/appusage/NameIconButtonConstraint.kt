/*
 * Places an element under the name and between the icon and the button in a row's constraint
 * layout, with a 3 dp gap below the name.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NameIconButtonConstraint(
    private val name: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(name.bottom, margin = 3.dp)
            start.linkTo(icon.end, margin = 16.dp)
            end.linkTo(btn.start, margin = 16.dp)
            // fillToConstraints makes the width exactly the space left between the icon's end and
            // the button's start, minus the two 16 dp margins.
            width = Dimension.fillToConstraints
        }
    }
}
