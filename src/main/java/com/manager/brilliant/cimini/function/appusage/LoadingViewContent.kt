package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// 로딩 화면 재구성 헬퍼
private class LoadingViewContent(
    private val loadFinish: () -> Unit,
    private val isShow: MutableState<Boolean>
) {
    // 로딩 화면 컴포저블
    @Composable
    operator fun invoke() = LoadingView(loadFinish, isShow)
}
