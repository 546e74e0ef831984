/*
 * Keeps the integer strRes and passes it to HeaderStyle1 whenever it is invoked inside
 * composition.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable

class HeaderStyle1RecomposeAction(
    private val strRes: Int,
) {
    @Composable
    operator fun invoke() {
        HeaderStyle1(strRes)
    }
}
