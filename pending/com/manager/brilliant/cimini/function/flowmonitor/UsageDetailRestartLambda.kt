/*
 * Captures the four arguments of the activity's usageDetail composable, so it can run later as a
 * no-argument composable that passes them on unchanged.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class UsageDetailRestartLambda(
    private val activity: MMFlowSortActivity,
    private val modifier: Modifier,
    private val title: String,
    private val usage: String,
    private val unit: String
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.usageDetail(
            modifier,
            title,
            usage,
            unit
        )
    }
}
