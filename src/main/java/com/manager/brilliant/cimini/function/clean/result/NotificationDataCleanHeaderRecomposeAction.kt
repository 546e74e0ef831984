/*
 * Holds the CleanResultArgs and renders NotificationDataCleanHeader with them each time it is
 * invoked during composition.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.Composable

class NotificationDataCleanHeaderRecomposeAction(
    private val data: CleanResultArgs,
) {
    @Composable
    operator fun invoke() {
        NotificationDataCleanHeader(data)
    }
}
