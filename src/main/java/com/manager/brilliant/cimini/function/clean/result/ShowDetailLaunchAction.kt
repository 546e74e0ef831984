/*
 * Sets the detail flag to true after a 100 ms delay on the activity's lifecycle scope, which moves
 * the second step to its result page.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowDetailLaunchAction(
    private val activity: MMCleanResultActivity,
    private val isShowDetail: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            delay(100L)
            isShowDetail.value = true
        }
    }
}
