/*
 * Composable that forwards the visibility flag and the dismiss and confirm callbacks unchanged to
 * AppUsagePerDialog.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable

@Composable
fun appUsagePerDialogRetry(
    show: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit
) {
    AppUsagePerDialog(show, onDismissRequest, onConfirmClick)
}
