package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable

// 컨텐츠 영역 재구성 헬퍼
private class ContentViewContent(
    private val viewmodel: AppUsageViewmodel,
    private val finishActivity: () -> Unit
) {
    // 컨텐츠 영역 컴포저블
    @Composable
    operator fun invoke() = ContentView(viewmodel, finishActivity)
}
