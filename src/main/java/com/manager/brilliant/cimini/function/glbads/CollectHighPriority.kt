/*
 * Forwards every event from the high-priority flow to trigger as it arrives, with no delay.
 */
package com.manager.brilliant.cimini.function.glbads

import kotlinx.coroutines.flow.Flow

/** 高优先级通道：直接转发给 trigger，不被节流 */
internal suspend fun collectHighPriority(highPriorityFlow: Flow<TriggerEvent>, trigger: (TriggerEvent) -> Unit) {
    highPriorityFlow.collect { event ->
        trigger(event)
    }
}
