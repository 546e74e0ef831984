/*
 * A callback that hides the overlay tip by setting the view model flag to false.
 */
package com.velnozo.applock.detail

private class DismissOverlayTip(
    val vm: LockDetailListViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        vm.overlayTipVisible.value = false
    }

}
