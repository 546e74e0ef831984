/*
 * Captures a show flag and two callbacks at construction and renders DisableNotificationContent
 * with them when invoked; it must be invoked during composition.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.runtime.Composable

private class DisableNotificationContentLambda(
    private val show: Boolean,
    private val onClose: () -> Unit,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke() {
        DisableNotificationContent(show, onClose, onConfirm)
    }
}
