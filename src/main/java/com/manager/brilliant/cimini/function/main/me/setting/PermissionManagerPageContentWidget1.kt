/*
 * A singleton no-op callback: invoking it does nothing and returns Unit.
 */
package com.manager.brilliant.cimini.function.main.me.setting

internal object PermissionManagerPageContentWidget1 : () -> Unit {
    override fun invoke() {
    }
}
