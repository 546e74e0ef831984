package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.MutableState

// 헤더 날짜 선택 영역 표시 토글 헬퍼
private class HeaderDateToggleAction(
    private val optionListState: MutableState<Boolean>
) : () -> Unit {
    // 헤더 날짜 선택 영역 표시 여부 반전 갱신 처리 실행
    override operator fun invoke() {
        // Each call flips the flag, so two calls in a row return the list to its earlier state.
        optionListState.value = !optionListState.value
    }
}
