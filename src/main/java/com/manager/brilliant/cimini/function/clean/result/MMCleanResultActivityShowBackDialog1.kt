/*
 * Function object that runs the activity's backAction whenever invoked.
 */
package com.manager.brilliant.cimini.function.clean.result

internal class MMCleanResultActivityShowBackDialog1(private val activity: MMCleanResultActivity) : () -> Unit {
    override operator fun invoke() {
        activity.backAction.invoke()
    }
}
