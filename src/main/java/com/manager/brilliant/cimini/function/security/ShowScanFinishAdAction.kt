/*
 * Run after the scan-finish ad: resets the exiting flag, dismisses the loading dialog, then shows
 * the result view.
 */
package com.manager.brilliant.cimini.function.security

import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog

class ShowScanFinishAdAction(private val activity: MMSecurityActivity, private val adLoading: AdLoadingDialog) : () -> Unit {
    override fun invoke() {
        activity.exiting = false
        adLoading.dismissSafely()
        activity.showResultView()
    }
}
