/*
 * Adapts a back-click listener into a callable that forwards each call to it.
 */
package com.manager.brilliant.cimini.function.util.compose

internal class TitleBarBackAction(
    private val onBackClickListener: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClickListener.invoke()
    }
}
