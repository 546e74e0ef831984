package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.Composable

/**
 * Restart block for the no-data view; invoking it draws nothing.
 */
class NotDataViewRestartLambda(
    private val activity: MMFlowSortActivity
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The no-data view renders no content.
    }
}
