/*
 * Captures a show flag and two callbacks and renders DisableNotificationContent when invoked,
 * passing onCancel where the close callback is expected.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.runtime.Composable

private class DisableNotificationDialogContentLambda(
    private val show: Boolean,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke() {
        DisableNotificationContent(show, onCancel, onConfirm)
    }
}
