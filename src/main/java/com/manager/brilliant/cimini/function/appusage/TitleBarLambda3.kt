/*
 * Composes TitleBar with the title resource id and back callback stored at construction.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable

//标题栏
class TitleBarLambda3(
    private val titleResId: Int,
    private val onBackClickListener: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TitleBar(titleResId, onBackClickListener)
    }
}
