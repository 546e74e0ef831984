/*
 * Spaces calls to trigger at least a stored interval apart by suspending before each call, but
 * sends events with trigger 2048 at once. Every call stamps the shared lastEmitTime.
 */
package com.manager.brilliant.cimini.function.glbads

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import u5.PrefFactory

/** 节流收集器：两次触发之间至少间隔 recall_min_interval（默认 5000 毫秒），trigger 为 2048 的事件不等待 */
class ThrottledCollector(
    val control: GlobalAdsControl,
    val lastEmitTime: Ref.LongRef,
    val trigger: (TriggerEvent) -> Unit,
) : FlowCollector<TriggerEvent> {

    suspend fun emitThrottled(event: TriggerEvent) {
        val log = PrefFactory.get(control.application)
            .getStore("page_recall")
            .getLong("recall_min_interval", 5000L)
        // abs keeps the gap positive if the clock moves back. For example, with an interval of
        // 5000 and the last send 1200 ms ago, the event waits 3800 ms.
        val interval = abs(System.currentTimeMillis() - lastEmitTime.element)
        if (interval < log && event.trigger != 2048) {
            delay(log - interval)
        }
        // Stamped after any delay, so the next event measures its gap from this send.
        lastEmitTime.element = System.currentTimeMillis()
        trigger(event)
    }

    override suspend fun emit(value: TriggerEvent) {
        emitThrottled(value)
    }
}
