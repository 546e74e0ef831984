package com.global.ads.internal

import android.os.Bundle
import android.os.SystemClock

/**
 * SceneScheduler 的屏幕监听：亮屏时记下亮屏时刻并触发亮屏场景（1）与屏幕变化场景（2048），
 * 重新安排亮屏时长检查与亮屏间隔闹钟；灭屏与解锁同样触发屏幕变化场景，灭屏时停止亮屏时长检查
 */
class ScreenStateListener(private val scheduler: SceneScheduler) : ScreenStateDispatcher.Listener {

    override fun onScreenOn() {
        scheduler.screenOnSince = SystemClock.elapsedRealtime()
        scheduler.triggerScenes(1, null)
        scheduler.triggerScenes(2048, screenChange("screen_on"))
        scheduler.scheduleScreenOn()
        scheduler.rescheduleAlarms(1)
    }

    override fun onScreenOff() {
        scheduler.screenOnSince = 0L
        scheduler.scheduleScreenOn()
        scheduler.triggerScenes(2048, screenChange("screen_off"))
    }

    override fun onUserPresent() {
        scheduler.triggerScenes(2048, screenChange("user_present"))
    }

    /** 场景的 trigger_filter 以动作名为键决定是否响应 */
    private fun screenChange(action: String): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_change_action", action)
        return bundle
    }
}
