/*
 * Lays out the download speed and its unit inside a nested ConstraintLayout scope: two references
 * in a spread horizontal chain, with the unit's baseline tied to the number's. It reads the
 * scope's helpers hash before resetting and compares it after building, calling onHelpersChanged
 * when they differ, so a caller can react when chains or other helpers change between
 * compositions. Suppression is needed to read helpersHashCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.manager.brilliant.cimini.R

internal class StyleInvokeInlinedConstraintLayout2(private val scope: ConstraintLayoutScope, private val onHelpersChanged: Function0<Unit>, private val data: NetworkSpeedHeader) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before reset so the final comparison is against the value left by the previous
        // composition.
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        // Created after reset, so each composition rebuilds the scope's references and helpers
        // from scratch.
        val (left, right) = scope.createRefs()
        // Spread style shares the free width evenly at both ends and between number and unit.
        scope.createHorizontalChain(left, right, chainStyle = ChainStyle.Spread)
        Text(
            data.downloadSpeed,
            with(scope) { Modifier.constrainAs(left, StyleFirstConstrainNoOp) },
            color = Color(0xCC000000),
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        )
        // Keyed on left, so the same baseline block is reused while the reference stays the same
        // and rebuilt if it changes.
        val baselineLink = remember(left) { StyleFirstLinkBaseline(left) }
        Text(
            stringResource(R.string.speed_unit),
            with(scope) { Modifier.constrainAs(right, baselineLink) },
            color = Color(0xCC000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        // A differing hash means the chain or other helpers changed since the last pass.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
