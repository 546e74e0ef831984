package com.manager.brilliant.cimini.function.recall.manager

import t3.AppLocator

internal object NotificationAlertHelperFactory : () -> RecallNotifier {
    /**
     * The application context is passed so the notifier does not hold an activity.
     */
    override fun invoke(): RecallNotifier = RecallNotifier(AppLocator.getApp().applicationContext)
}
