/*
 * Wraps the activity's StepSecondContent composable with a fixed function type and result flag,
 * for use as a composable lambda.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable
import com.manager.brilliant.cimini.function.base.FunctionType

class StepSecondContentCall(
    private val activity: MMCleanResultActivity,
    private val type: FunctionType,
    private val isShowResult: Boolean,
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        activity.StepSecondContent(type, isShowResult)
    }
}
