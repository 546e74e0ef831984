/*
 * Leaves the clean-result screen for a function screen: invoking it routes to the view model's
 * current function type, then finishes this activity.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.fragment.app.FragmentActivity
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper

class ContinueFileManagerAction(
    private val act: FragmentActivity,
    private val vm: CleanResultViewModel,
) : () -> Unit {
    override operator fun invoke() {
        FunctionRouteHelper.jumpFunctionAct(
            act,
            vm.functionType,
            "finish",
            120,
        )
        // Finishing comes after the route call, so the activity is still alive when it is used to
        // start the jump.
        act.finish()
    }
}
