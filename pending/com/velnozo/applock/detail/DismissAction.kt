package com.velnozo.applock.detail

import functions.ActionCallback

internal class DismissAction(
    private val onDismissRequest: ActionCallback
) : ActionCallback {
    /**
     * Forwards the dismiss to the wrapped callback unchanged.
     */
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
