package com.manager.brilliant.cimini.function.appusage

// 미리보기 전용 빈 동작 헬퍼 2번
private object PreviewEmptyAction2 : () -> Unit {
    // 미리보기 환경 전용 무동작 처리 실행
    override operator fun invoke() {}
}
