/*
 * A function object whose invocation does nothing, usable as an empty callback.
 */
package com.manager.brilliant.cimini.function.main.utils

internal object FunctionRouteHelperJumpFunctionAct1 : () -> Unit {
    override fun invoke() {
        //no op
    }
}
