package com.manager.brilliant.cimini.function.appusage

import androidx.compose.runtime.MutableState
import com.manager.brilliant.cimini.R

// 헤더 날짜 선택 아이콘 리소스 식별자 조회 헬퍼
private class IconResIdAction(private val optionListState: MutableState<Boolean>) : () -> Int {
    // 현재 토글 상태에 따른 아이콘 리소스 식별자 반환
    override operator fun invoke() =
        if (optionListState.value) R.drawable.rq else R.drawable.p6
}
