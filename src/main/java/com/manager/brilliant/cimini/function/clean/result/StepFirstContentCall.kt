/*
 * Wraps the activity's StepFirstContent composable for one fixed function type, so it can be
 * passed as a composable lambda.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable
import com.manager.brilliant.cimini.function.base.FunctionType

class StepFirstContentCall(
    private val activity: MMCleanResultActivity,
    private val type: FunctionType,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        activity.StepFirstContent(type)
    }
}
