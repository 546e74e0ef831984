/*
 * Forwards a click to the wrapped back listener and adds nothing else.
 */
package com.manager.brilliant.cimini.function.clean.result

internal class TitleBarBackClickFirst(
    private val onBackClickListener: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClickListener()
    }
}
