/*
 * Copies each emitted title into the title text; null leaves it empty.
 */
package com.manager.brilliant.cimini.function.clean

class CleanScanFragmentTitleObserver(private val fragment: CleanScanFragment<CleanViewModel>) :
    (String?) -> Unit {
    override fun invoke(title: String?) {
        fragment.binding.titleText.text = title
    }
}
