/*
 * A callback that does nothing, for title bars without an action.
 */
package com.manager.brilliant.cimini.function.util.compose

internal object TitleBarEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
