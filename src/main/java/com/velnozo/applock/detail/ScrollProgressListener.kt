package com.velnozo.applock.detail

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/**
 * A layout callback that stores the element's top edge, in root coordinates and pixels, into
 * vm.scrollProgress each time it is called.
 */
private class ScrollProgressListener(
    val vm: LockDetailListViewModel
) : Function1<LayoutCoordinates, Unit> {
    override operator fun invoke(it: LayoutCoordinates) {
        vm.scrollProgress.value = it.boundsInRoot().top
    }
}
