/*
 * Passes each FunctionType it receives straight to functionClick and adds no behavior of its own.
 */
package com.manager.brilliant.cimini.function.networkspeed

import com.manager.brilliant.cimini.function.base.FunctionType

internal class RecommendListFunctionClick(private val functionClick: (FunctionType) -> Unit) : (FunctionType) -> Unit {
    override fun invoke(it: FunctionType) {
        functionClick.invoke(it)
    }
}
