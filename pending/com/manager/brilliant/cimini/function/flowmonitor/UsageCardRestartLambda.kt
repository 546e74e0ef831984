/*
 * Captures the five arguments of the activity's usageCard composable so it can be invoked later as
 * a no-argument composable, passing them through unchanged in the same order.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class UsageCardRestartLambda(
    private val activity: MMFlowSortActivity,
    private val modifier: Modifier,
    private val title: String,
    private val usage: String,
    private val unit: String,
    private val isSelected: Boolean
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.usageCard(
            modifier,
            title,
            usage,
            unit,
            isSelected
        )
    }
}
