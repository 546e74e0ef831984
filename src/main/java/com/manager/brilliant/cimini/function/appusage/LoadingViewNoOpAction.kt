package com.manager.brilliant.cimini.function.appusage

// 로딩 화면 빈 동작 헬퍼
private object LoadingViewNoOpAction : () -> Unit {
    // 아무 동작도 수행하지 않는 처리 실행
    override operator fun invoke() {}
}
