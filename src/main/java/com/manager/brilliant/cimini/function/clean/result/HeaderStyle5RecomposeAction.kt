/*
 * Holds a PairCountHeader and renders HeaderStyle5 with it whenever it is invoked inside a
 * composable context.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable

class HeaderStyle5RecomposeAction(
    private val data: PairCountHeader,
) {
    @Composable
    operator fun invoke() {
        HeaderStyle5(data)
    }
}
