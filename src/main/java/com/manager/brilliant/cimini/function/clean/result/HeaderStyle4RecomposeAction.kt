/*
 * Holds a CleanResultInfo and renders HeaderStyle4 with it whenever it is invoked inside a
 * composable context.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable

class HeaderStyle4RecomposeAction(
    private val data: CleanResultInfo,
) {
    @Composable
    operator fun invoke() {
        HeaderStyle4(data)
    }
}
