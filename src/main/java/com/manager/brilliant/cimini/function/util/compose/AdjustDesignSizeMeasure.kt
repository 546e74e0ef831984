/*
 * Lays out a child at its measured width with a height scaled by designHeight/designWidth, placing
 * it at the top left.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class AdjustDesignSizeMeasure(
    private val designHeight: Int,
    private val designWidth: Int
) {
    fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Height follows the design aspect ratio at the measured width.
        val adjustHeight = (placeable.width * designHeight) / designWidth
        return scope.layout(placeable.width, adjustHeight) {
            placeable.placeRelative(0, 0)
        }
    }
}
