@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.manager.brilliant.cimini.R

/**
 * Header body; every child's layoutId must match a name created in HeadConstraints, or it gets no
 * constraints.
 */
internal class StyleContent(private val page: NetSpeedResultPage, private val data: NetworkSpeedHeader) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            stringResource(R.string.download_title),
            Modifier.layoutId("downloadTitle"),
            color = Color(0x80000000),
            fontSize = 14.sp
        )
        // Download value: nested constraint layout with speed and unit
        val downloadModifier: Modifier = Modifier.layoutId("downloadValue")
        // Measurer, scope and remeasure flag are remembered, so they survive recomposition.
        val downloadMeasurer = remember { Measurer() }
        val downloadScope = remember { ConstraintLayoutScope() }
        val downloadRemeasureState = remember { mutableStateOf(false) }
        // The returned callback is what the nested content calls when its helpers change.
        val (downloadPolicy, downloadHelpersChanged) = rememberConstraintLayoutMeasurePolicy(257, downloadScope, downloadRemeasureState, downloadMeasurer)
        // Semantics exposes the measurer, while the content lays out the speed value and its unit.
        MultiMeasureLayout(
            modifier = downloadModifier.semantics(properties = StyleInvokeInlinedConstraintLayout1(downloadMeasurer)),
            content = StyleInvokeInlinedConstraintLayout2(downloadScope, downloadHelpersChanged, data),
            measurePolicy = downloadPolicy
        )
        Text(
            stringResource(R.string.upload_title),
            Modifier.layoutId("uploadTitle"),
            color = Color(0x80000000),
            fontSize = 14.sp
        )
        // Upload value: nested constraint layout with speed and unit
        val uploadModifier: Modifier = Modifier.layoutId("uploadValue")
        // Separate state from the download layout, so the two nested layouts never share
        // references.
        val uploadMeasurer = remember { Measurer() }
        val uploadScope = remember { ConstraintLayoutScope() }
        val uploadRemeasureState = remember { mutableStateOf(false) }
        // The returned callback is what the nested content calls when its helpers change.
        val (uploadPolicy, uploadHelpersChanged) = rememberConstraintLayoutMeasurePolicy(257, uploadScope, uploadRemeasureState, uploadMeasurer)
        MultiMeasureLayout(
            modifier = uploadModifier.semantics(properties = StyleInvokeInlinedConstraintLayout3(uploadMeasurer)),
            content = StyleInvokeInlinedConstraintLayout4(uploadScope, uploadHelpersChanged, data),
            measurePolicy = uploadPolicy
        )
    }
}
