/*
 * Function value that simply delegates to the captured finishActivity callback.
 */
package com.manager.brilliant.cimini.function.appusage

class FinishActivityAction(
    private val finishActivity: () -> Unit
) : () -> Unit {
    operator override fun invoke() {
        finishActivity.invoke()
    }
}
