/*
 * Wraps a collector and passes on only events whose trigger equals 2048, dropping the rest.
 */
package com.manager.brilliant.cimini.function.glbads

import kotlinx.coroutines.flow.FlowCollector

/** 精确类型过滤器：只转发 trigger == 2048 的事件 */
class ExactTypeFilter(val upstream: FlowCollector<TriggerEvent>) : FlowCollector<TriggerEvent> {
    override suspend fun emit(value: TriggerEvent) {
        if (value.trigger == 2048) {
            upstream.emit(value)
        }
    }
}
