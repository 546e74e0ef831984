/*
 * Runs when the scan-finish loading finishes: it dismisses the dialog, moves the view model's scan
 * state forward and clears the activity's exit flag.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import kotlin.jvm.internal.Lambda

internal class MMFlowSortActivityShowScanFinishAd(
    private val loadingDialog: com.manager.brilliant.cimini.function.dialog.AdLoadingDialog,
    private val self: MMFlowSortActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        loadingDialog.dismissSafely()
        val flowSortActivity = self
        flowSortActivity.viewModel.scanState.value = 2
        flowSortActivity.isExiting = false
    }
}
