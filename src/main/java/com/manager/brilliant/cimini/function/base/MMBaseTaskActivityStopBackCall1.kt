/*
 * Sets bit 1 of flags, opens the main screen, then finishes the current activity.
 */
package com.manager.brilliant.cimini.function.base

import com.manager.brilliant.cimini.function.main.MMMainActivity

internal class StopBackCallAction(private val activity: BaseTaskActivity) : () -> Unit {
    override fun invoke() {
        activity.flags = activity.flags or 1
        MMMainActivity.start(activity)
        activity.finish()
    }
}
