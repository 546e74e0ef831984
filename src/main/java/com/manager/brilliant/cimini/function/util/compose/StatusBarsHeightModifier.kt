/*
 * Composable modifier factory that adds top padding to a modifier, using a fixed height in
 * previews and a context-derived value at runtime.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

internal object StatusBarsHeightModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val inspectionMode = LocalInspectionMode.current
        val context = LocalContext.current
        // Inspection mode is true in tool previews, where 25.dp is used instead of calling into
        // the context.
        return modifier.padding(
            top = if (inspectionMode) 25.dp else com.bumptech.glide.d.x(context).pxToDp()
        )
    }
}
