/*
 * Composable content for the flow sort screen. It renders FlowSortPage with NoIndication.instance
 * supplied as LocalIndication, so clickables that use the default indication pick up that
 * instance.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.manager.brilliant.cimini.function.util.compose.NoIndication

internal class MMFlowSortActivityOnCreate(private val self: MMFlowSortActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompositionLocalProvider(
            LocalIndication provides NoIndication.instance,
            content = { self.FlowSortPage() },
        )
    }
}
