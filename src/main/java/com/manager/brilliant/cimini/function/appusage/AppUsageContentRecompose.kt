/*
 * Composable wrapper that renders Content with the confirm callback passed through unchanged.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable

@Composable
fun appUsageContentRecompose(onConfirmClick: () -> Unit) {
    Content(onConfirmClick)
}
