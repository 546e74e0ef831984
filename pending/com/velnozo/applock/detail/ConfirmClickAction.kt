package com.velnozo.applock.detail

import functions.ActionCallback
import functions.DelayedStateCheck

internal class ConfirmClickAction(
    private val onConfirmClick: DelayedStateCheck<@ParameterName(name = "index") Int>
) : ActionCallback {
    override fun invoke() {
        // Confirm always reports index 0, whatever the dialog state is.
        onConfirmClick.invoke(0)
    }
}
