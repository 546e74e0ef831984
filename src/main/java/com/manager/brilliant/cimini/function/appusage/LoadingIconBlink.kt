package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 로딩 아이콘 깜빡임 순환 헬퍼
// 아이콘 인덱스를 2초 간격으로 0과 1 사이에서 전환
private suspend fun CoroutineScope.loadingIconBlink(iconIndex: MutableIntState) {
    // This loop never exits by itself and stops only when the enclosing coroutine is cancelled.
    while (true) {
        delay(2000)
        // Any value other than 0 becomes 0, so the index always settles into the 0 and 1 cycle.
        iconIndex.intValue = if (iconIndex.intValue == 0) 1 else 0
    }
}
