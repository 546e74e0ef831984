/*
 * Declares a no-argument callable built from a BaseSubActivity, which can be passed wherever a ()
 * -> Unit is expected.
 */
package com.manager.brilliant.cimini.function.base

internal class BackInterceptDismissAction(activity: BaseSubActivity) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
