/*
 * Handles back in the first step by passing it to the activity's onBackPressed.
 */
package com.manager.brilliant.cimini.function.clean.result

class StepFirstBackAction(
    private val activity: MMCleanResultActivity,
) : () -> Unit {
    
    override fun invoke() {
        activity.onBackPressed()
    }
}
