/*
 * Builds a new RecallAlertManager from the application context of the context AppLocator returns.
 */
package com.manager.brilliant.cimini.function.recall.manager

import t3.AppLocator

internal object RecallAlertManagerFactory : () -> RecallAlertManager {
    override fun invoke(): RecallAlertManager = RecallAlertManager(AppLocator.getContext().applicationContext)
}
