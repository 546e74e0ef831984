/*
 * Stateless singleton that does nothing when invoked, usable as an empty () -> Unit callback.
 */
package com.manager.brilliant.cimini.function.notificationbar

private object DisableNotificationContentNoop1 : () -> Unit {
    override fun invoke() {
    }
}
