/*
 * Emits the four children of the speed header: a title and a nested value layout for download,
 * then the same pair for upload. Each child carries a layoutId that matches a reference in
 * HeadConstraints, which is how the outer constraint set positions it. Each value layout delegates
 * to StyleInvokeInlinedConstraintLayout2 or 4 to draw the speed and its unit on one baseline. The
 * suppression grants access to library members not normally visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package com.manager.brilliant.cimini.function.networkspeed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.manager.brilliant.cimini.R

internal class StyleContent(private val page: NetSpeedResultPage, private val data: NetworkSpeedHeader) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Color 0x80000000 is black with alpha 0x80, roughly half opacity, which sets the titles
        // apart from the darker values.
        Text(
            stringResource(R.string.download_title),
            Modifier.layoutId("downloadTitle"),
            color = Color(0x80000000),
            fontSize = 14.sp
        )
        // Download value: nested constraint layout with speed and unit (the library's
        // ConstraintLayout keeps its own measurer and helper tracking)
        val downloadModifier: Modifier = Modifier.layoutId("downloadValue")
        ConstraintLayout(modifier = downloadModifier) {
            // The empty lambda is onHelpersChanged, so a change in the nested scope's helpers
            // triggers nothing at this level.
            StyleInvokeInlinedConstraintLayout2(this, {}, data).invoke()
        }
        Text(
            stringResource(R.string.upload_title),
            Modifier.layoutId("uploadTitle"),
            color = Color(0x80000000),
            fontSize = 14.sp
        )
        // Upload value: nested constraint layout with speed and unit
        val uploadModifier: Modifier = Modifier.layoutId("uploadValue")
        ConstraintLayout(modifier = uploadModifier) {
            // Same pattern as download, but the second builder reads uploadSpeed from data.
            StyleInvokeInlinedConstraintLayout4(this, {}, data).invoke()
        }
    }
}
