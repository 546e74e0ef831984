/*
 * Forces its child to one exact height built from the row count, row height and gap, keeps the
 * incoming width limits, and places the child at the top-left.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

// Fixes the grid height to all rows plus the spacing between them.
class CommonFunBoxMeasure(
    private val itemHeightPx: Float,
    private val rows: Int,
    private val itemSpacePx: Float,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // For example, 3 rows of 100px with 10px gaps give 10*2 + 100*3 = 320px.
        val height = (itemSpacePx * (rows - 1) + itemHeightPx * rows).roundToInt()
        // Setting both min and max pins the child's height and overrides the parent's height
        // bounds.
        val childConstraints = constraints.copy(
            minHeight = height,
            maxHeight = height,
        )
        val placeable = measurable.measure(childConstraints)
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
