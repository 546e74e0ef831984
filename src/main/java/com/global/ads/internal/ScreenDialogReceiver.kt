package com.global.ads.internal

/** SceneScheduler 的 Home 键监听：按下 Home、最近任务或全面屏手势回桌面时触发系统弹窗场景（2） */
class ScreenDialogReceiver(private val scheduler: SceneScheduler) : HomeKeyHandler.Receiver {
    override fun onHomeKeyPressed() {
        scheduler.triggerScenes(2, null)
    }
}
