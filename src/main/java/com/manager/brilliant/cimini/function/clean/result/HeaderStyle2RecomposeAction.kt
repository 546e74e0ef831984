/*
 * Holds a SizeCleanResult and renders HeaderStyle2 with it whenever it is invoked inside a
 * composable context.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable

class HeaderStyle2RecomposeAction(
    private val data: SizeCleanResult,
) {
    @Composable
    operator fun invoke() {
        HeaderStyle2(data)
    }
}
