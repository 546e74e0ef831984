/*
 * On any done value, even false or null, sets progress to 100.
 */
package com.manager.brilliant.cimini.function.clean

class CleanScanFragmentDoneObserver(private val fragment: CleanScanFragment<CleanViewModel>) :
    (Boolean?) -> Unit {
    override fun invoke(done: Boolean?) {
        fragment.updateProgress(100)
    }
}
