/*
 * Dismisses the ad loading dialog if there is one, and then runs the remark callback.
 */
package com.manager.brilliant.cimini.function.clean.result

import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog

class LoadFinishStandaloneAction(
    private val adLoadingDialog: AdLoadingDialog?,
    private val remark: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        System.out.println("acme-guard remark1")
        adLoadingDialog?.dismissSafely()
        // This still runs when the dialog is null.
        remark.invoke()
    }
}
