package com.manager.brilliant.cimini.function.recall.handler

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import t3.AppLocator

/**
 * Handles the tap on a recall notification once its loading page opens: the tapped notification
 * ("key_notify_id") is removed and no longer re-posted by the heads-up loop.
 */
class RecallClickHandler {

    fun handle(intent: Intent) {
        val notifyId = intent.getIntExtra("key_notify_id", -1)
        if (notifyId == -1) {
            return
        }
        try {
            NotificationManagerCompat.from(AppLocator.getApp()).cancel(notifyId)
        } catch (_: Exception) {
        }
        RecallHeadsUpLoopHandler.getInstance().stopNotification(notifyId)
    }

    companion object {
        @JvmField
        val instance = RecallClickHandler()
    }
}
