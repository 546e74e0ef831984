/*
 * Holds a title resource ID and a back listener, and renders TitleBar with both on each invoke.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.compose.runtime.Composable

internal class TitleBarRestart(
    private val titleResId: Int,
    private val onBackClickListener: () -> Unit,
) {
    @Composable
    fun invoke() {
        TitleBar(titleResId, onBackClickListener)
    }
}
