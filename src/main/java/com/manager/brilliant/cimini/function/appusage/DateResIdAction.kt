package com.manager.brilliant.cimini.function.appusage

// 헤더 날짜 선택 텍스트 리소스 식별자 조회 헬퍼
private class DateResIdAction(private val vm: AppUsageViewmodel) : () -> Int {
    // 선택된 기간 탭 표시 문자열 리소스 식별자 반환
    override operator fun invoke() = vm.tabTitleIds[vm.selectedRange.intValue]
}
