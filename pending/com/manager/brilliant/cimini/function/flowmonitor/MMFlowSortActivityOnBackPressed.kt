/*
 * Clears the exit flag, opens the main screen and then finishes this flow sort screen, so going
 * back leads to the main activity.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import com.manager.brilliant.cimini.function.main.MMMainActivity
import kotlin.jvm.internal.Lambda

internal class MMFlowSortActivityOnBackPressed(
    private val self: MMFlowSortActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val flowSortActivity = self
        flowSortActivity.isExiting = false
        MMMainActivity.companion.start(flowSortActivity)
        flowSortActivity.finish()
    }
}
