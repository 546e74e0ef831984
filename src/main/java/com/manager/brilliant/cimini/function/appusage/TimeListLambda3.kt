/*
 * Wraps TimeList, with the modifier and viewmodel given at construction, into a no-argument
 * composable call.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

//时间范围tab
class TimeListLambda3(
    private val modifier: Modifier,
    private val viewmodel: AppUsageViewmodel
) {
    @Composable
    operator fun invoke() {
        TimeList(modifier, viewmodel)
    }

}
