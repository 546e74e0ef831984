/*
 * Waits delayTime milliseconds; if the receiver scope is still active and the activity passes a
 * check, it reports its functionType as finished and closes the activity.
 */
package com.manager.brilliant.cimini.function.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 延时结束任务：作用域仍活跃且页面可用时处理任务结束并关闭页面
 */
internal suspend fun CoroutineScope.executeFinishTask(delayTime: Long, activity: BaseTaskActivity) {
    delay(delayTime)
    // Checked after the wait, so a scope that stopped meanwhile skips the finish.
    if (!isActive) return

    if (com.bumptech.glide.d.A(activity)) {
        activity.onTaskFinished(activity.functionType)
        activity.finish()
    }
}
