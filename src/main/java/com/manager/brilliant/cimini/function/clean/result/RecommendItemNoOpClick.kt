/*
 * Singleton (FunctionType) -> Unit that ignores its argument, so passing it makes a click do
 * nothing.
 */
package com.manager.brilliant.cimini.function.clean.result

import com.manager.brilliant.cimini.function.base.FunctionType

object RecommendItemNoOpClick : (FunctionType) -> Unit {
    override operator fun invoke(it: FunctionType) {
    }
}
