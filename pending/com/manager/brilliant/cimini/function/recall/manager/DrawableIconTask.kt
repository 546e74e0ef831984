package com.manager.brilliant.cimini.function.recall.manager

import android.graphics.drawable.Drawable
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs when an icon drawable is ready and posts the notification that was waiting on it.
 */
internal class DrawableIconTask(
    private val notifier: RecallNotifier,
    private val pendingIconDownloadTask: ConcurrentHashMap<Int, RecallRequest>,
    private val data: RecallData,
    private val counter: Int,
) : (RecallRequest, Drawable, Int) -> Unit {
    override fun invoke(request: RecallRequest, drawable: Drawable, taskId: Int) {
        // Cancels the pending handler message for this task so the notification is not posted a
        // second time.
        notifier.handler.removeMessages(taskId)
        // A missing entry means this task was already handled, so nothing is shown.
        val icon = pendingIconDownloadTask[taskId]
        if (icon != null) {
            RecallNotifier
                .showNotification(
                    drawable,
                    data,
                    icon.launchStyle,
                    icon.actionConfig,
                    counter,
                )
            // Removed only after showing, so a repeated callback for the same taskId finds no
            // entry.
            pendingIconDownloadTask.remove(taskId)
        }
    }
}
