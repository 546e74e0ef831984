package com.manager.brilliant.cimini.function.recall.manager

import android.content.Intent
import com.manager.brilliant.cimini.function.recall.handler.RecallHeadsUpLooperHandler
import t3.AppLocator
import u5.PrefFactory

/**
 * Gives the recall click tracker: on a tap it records when a recall was last clicked (page_recall
 * "recall_last_click_time") and drops the queued heads-up rounds of the tapped notification.
 */
object RecallManagerProvider {

    class ClickTracker {
        fun trackClick(intent: Intent) {
            PrefFactory.get(AppLocator.getApp()).getStore("page_recall").edit()
                .putLong("recall_last_click_time", System.currentTimeMillis())
                .apply()
            RecallHeadsUpLooperHandler.instance.removeByNotifyId(intent)
        }
    }

    private val tracker = ClickTracker()

    @JvmStatic
    fun clickTracker(): ClickTracker = tracker
}
