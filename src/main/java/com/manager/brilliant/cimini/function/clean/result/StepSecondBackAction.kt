/*
 * Handles back in the second step by passing it to the activity's onBackPressed.
 */
package com.manager.brilliant.cimini.function.clean.result

class StepSecondBackAction(
    private val activity: MMCleanResultActivity,
) : () -> Unit {
    
    override fun invoke() {
        activity.onBackPressed()
    }
}
