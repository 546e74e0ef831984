/*
 * FunctionType callback that does nothing with the value it receives.
 */
package com.manager.brilliant.cimini.function.networkspeed

import com.manager.brilliant.cimini.function.base.FunctionType

internal object RootNoOpClick : (FunctionType) -> Unit {
    override fun invoke(it: FunctionType) {
        // no-op
    }
}
