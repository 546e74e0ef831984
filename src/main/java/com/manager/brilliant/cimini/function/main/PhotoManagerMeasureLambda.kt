/*
 * Sizes a grid area to a fixed height: takes a cell width from the available width, columns and
 * spacing, a cell height from itemRadio, then measures the single child pinned to the total height
 * and places it at the origin.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.Function3 as ComposableContent
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

private class PhotoManagerMeasureLambda(
    private val itemSpacePx: Float,
    private val columns: Int,
    private val itemRadio: Float,
    private val rows: Int,
) : Lambda<MeasureResult>(3), ComposableContent<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        layoutScope: MeasureScope,
        measurables: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val rowWidth = androidx.compose.material.a_2.a(
            columns - 1,
            itemSpacePx,
            constraints.maxWidth.toFloat(),
            1f,
        ) / columns
        // itemRadio acts as width over height, e.g. cell width 150 with itemRadio 1.5 gives 100;
        // it must be non-zero.
        val rowHeight = rowWidth / itemRadio
        // Fixed height that fits all rows plus the spacing between them
        val parentHeight = itemSpacePx * (rows - 1) + rowHeight * rows
        // Only the height is pinned to the rounded total, e.g. rows 2, spacing 10 and cell height
        // 100 give 10 + 200 = 210; width constraints stay as given.
        val placeable = measurables.measure(
            constraints = constraints.copy(
                minHeight = parentHeight.roundToInt(),
                maxHeight = parentHeight.roundToInt(),
            ),
        )
        return layoutScope.layout(
            width = placeable.width,
            height = placeable.height,
        ) {
            placeable.placeRelative(0, 0)
        }
    }
}
