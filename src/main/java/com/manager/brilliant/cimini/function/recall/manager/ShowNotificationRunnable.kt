/*
 * When run, it checks whether notificationId is still among the app's active notifications and, if
 * so, reports eventName with the recall data, attempt and extras. A failed lookup also reports, so
 * an error counts as still shown; if the notification is gone, nothing is sent.
 */
package com.manager.brilliant.cimini.function.recall.manager

import android.app.NotificationManager
import android.content.Context
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData

class ShowNotificationRunnable(private val context: Context,
                               private val notificationId: Int,
                               private val manager: NotificationAlert,
                               private val data: RecallData,
                               private val eventName: String,
                               private val attempt: Int,
                               private val extras: Map<String, Any>) : Runnable {
    // 通知仍在展示或检查失败时上报
    override fun run() {
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val active = notificationManager.activeNotifications
            for (sbn in active) {
                if (sbn.id == notificationId) {
                    RecallUtil.extractDollarSegment(data.scene)
                    RecallUtil.trackEvent(eventName, data, attempt, extras)
                    // Returning on the first match keeps each run to at most one report.
                    return
                }
            }
        } catch (e: Exception) {
            RecallUtil.extractDollarSegment(data.scene)
            RecallUtil.trackEvent(eventName, data, attempt, extras)
        }
    }
}
