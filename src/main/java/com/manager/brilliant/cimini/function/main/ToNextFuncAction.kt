/*
 * Invocable action that clears the main activity's loading flag, then routes to the given function
 * with source "home" and two false flags.
 */
package com.manager.brilliant.cimini.function.main

import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper

class ToNextFuncAction(
    private val activity: MMMainActivity,
    private val type: FunctionType
) : (() -> Unit) {
    override fun invoke() {
        activity.loading.value = false
        FunctionRouteHelper.jumpFunction(
            activity,
            type,
            "home",
            false,
            false
        )
    }
}
