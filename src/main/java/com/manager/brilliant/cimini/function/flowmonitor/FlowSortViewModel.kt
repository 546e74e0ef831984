/*
 * Calls loadFlows with 1 and then 2 in the view model scope, then sets scanState to 1 no sooner
 * than refreshIntervalMs after it started.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 加载所有类型的应用
 */
fun FlowSortViewModel.loadAllTypeFlowList() {
    viewModelScope.launch {
        val startTime = System.currentTimeMillis()
        FlowSortViewModel.loadFlows(this@loadAllTypeFlowList, 1)
        FlowSortViewModel.loadFlows(this@loadAllTypeFlowList, 2)
        val costTime = System.currentTimeMillis() - startTime
        // For example, with a 1000 ms interval and 300 ms of loading, it waits about 700 ms.
        val interval = if (costTime > refreshIntervalMs) 0L else (refreshIntervalMs - (System.currentTimeMillis() - startTime))
        delay(interval)  //至少等待一个刷新流量的时间
        scanState.value = 1
    }
}
