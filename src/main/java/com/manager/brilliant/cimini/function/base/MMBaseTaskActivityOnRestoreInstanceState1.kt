/*
 * Wraps the activity's stopBackCall and reads it at each invoke rather than at construction.
 */
package com.manager.brilliant.cimini.function.base

internal class RestoreStopBackCallAction(private val activity: BaseTaskActivity) : () -> Unit {
    override fun invoke() {
        activity.stopBackCall.invoke()
    }
}
