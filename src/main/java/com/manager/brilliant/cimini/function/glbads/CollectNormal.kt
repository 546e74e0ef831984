/*
 * Feeds the normal flow through a ThrottledCollector so events reach trigger spaced apart.
 */
package com.manager.brilliant.cimini.function.glbads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

/** 普通通道：经 ThrottledCollector 节流后触发 */
internal suspend fun collectNormal(
    normalFlow: Flow<TriggerEvent>,
    control: GlobalAdsControl,
    trigger: (TriggerEvent) -> Unit,
) {
    // Starts at 0, so the first event is never delayed.
    val lastEmitTime = Ref.LongRef()
    normalFlow.collect(ThrottledCollector(control, lastEmitTime, trigger))
}
