package com.manager.brilliant.cimini.function.recall.manager

import android.content.Context
import androidx.core.content.ContextCompat
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the icon from the resource in data.icon instead of a downloaded drawable.
 */
internal class ContextIconTask(
    private val notifier: RecallNotifier,
    private val counter: Int,
    private val pendingIconDownloadTask: ConcurrentHashMap<Int, RecallRequest>,
    private val context: Context,
    private val data: RecallData,
) : (RecallRequest, Int) -> Unit {
    override fun invoke(
        request: RecallRequest,
        taskId: Int,
    ) {
        notifier.handler.removeMessages(counter)
        val icon = pendingIconDownloadTask[taskId]
        // Shows only while the request is still pending, so a second call for the same taskId does
        // nothing.
        if (icon != null) {
            RecallNotifier.showNotification(
                ContextCompat.getDrawable(context, data.icon),
                data,
                icon.launchStyle,
                icon.actionConfig,
                counter,
            )
            // Dropping the entry stops any later callback for this taskId from showing the
            // notification again.
            pendingIconDownloadTask.remove(taskId)
        }
    }
}
