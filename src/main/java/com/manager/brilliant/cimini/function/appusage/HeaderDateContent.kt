package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// 헤더 날짜 선택 영역 재구성 헬퍼
private class HeaderDateContent(
    private val scope: BoxScope,
    private val vm: AppUsageViewmodel
) {
    // 헤더 날짜 선택 영역 컴포저블
    @Composable
    operator fun invoke() = HeaderDate(scope, vm)
}
