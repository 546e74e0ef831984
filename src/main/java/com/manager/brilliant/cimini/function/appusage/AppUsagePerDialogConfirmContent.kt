/*
 * Returns a composable lambda that, when invoked, renders Content with onConfirmClick.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable

fun appUsagePerDialogConfirmContent(onConfirmClick: () -> Unit): @Composable () -> Unit = {
    Content(onConfirmClick)
}
