/*
 * Adapter with the same (FunctionType) -> Unit shape as the callback it wraps; invoking it passes
 * the clicked type through unchanged.
 */
package com.manager.brilliant.cimini.function.clean.result

import com.manager.brilliant.cimini.function.base.FunctionType

class RecommendListClickAction(
    private val functionClick: (FunctionType) -> Unit,
) : (FunctionType) -> Unit {
    override operator fun invoke(it: FunctionType) {
        functionClick.invoke(it)
    }
}
