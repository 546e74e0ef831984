/*
 * A shared callback that does nothing when invoked, for callers that need one.
 */
package com.manager.brilliant.cimini.function.clean.result

internal object TitleBarNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
