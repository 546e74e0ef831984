/*
 * Leaves the result screen: it clears the ad-loading flag, may reopen the main activity, routes to
 * the given function with source "finish", and then finishes this activity.
 */
package com.manager.brilliant.cimini.function.clean.result

import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper

internal class GoNextPageAction(
    private val activity: MMCleanResultActivity,
    private val functionType: FunctionType,
) : () -> Unit {
    override fun invoke() {
        activity.adLoading.value = false
        // The main activity is started only when this check on the activity passes.
        if (kotlin.jvm.internal.p_2.Q(activity)) {
            MMMainActivity.start(activity, false)
        }
        FunctionRouteHelper.jumpFunction(activity, functionType, "finish", false, false)
        // Finishing comes after routing, so the next screen is already requested while this
        // activity is still alive.
        activity.finish()
    }
}
