/*
 * Captures a show flag and cancel and confirm callbacks, then renders DisableNotificationDialog
 * with them; it must be invoked during composition.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.runtime.Composable

private class DisableNotificationDialogLambda1(
    private val show: Boolean,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke() {
        DisableNotificationDialog(show, onCancel, onConfirm)
    }

}
