package com.manager.brilliant.cimini.function.appusage

// 로딩 진행률 감시 헬퍼
// 진행률 100 도달 시 콜백 호출
private class LoadingProgressCheck(private val loadFinish: () -> Unit) :
    (Int) -> Unit {
    override operator fun invoke(progress: Int) {
        // The check uses >= rather than ==, so progress past 100 still fires, and each call at 100
        // or more fires again.
        if (progress >= 100) loadFinish()
    }
}
