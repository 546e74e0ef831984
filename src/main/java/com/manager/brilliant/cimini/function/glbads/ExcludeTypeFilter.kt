/*
 * Wraps a collector and passes on every event except those whose trigger equals 2048.
 */
package com.manager.brilliant.cimini.function.glbads

import kotlinx.coroutines.flow.FlowCollector

/** 排除类型过滤器：跳过 trigger == 2048 的事件，转发其他所有 */
class ExcludeTypeFilter(val upstream: FlowCollector<TriggerEvent>) : FlowCollector<TriggerEvent> {
    override suspend fun emit(value: TriggerEvent) {
        if (value.trigger != 2048) {
            upstream.emit(value)
        }
    }
}
