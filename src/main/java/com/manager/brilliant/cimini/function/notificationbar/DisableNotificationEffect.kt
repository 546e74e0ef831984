/*
 * Suspending callable that takes a coroutine scope and acts only when the show flag given at
 * construction is true.
 */
package com.manager.brilliant.cimini.function.notificationbar

import kotlinx.coroutines.CoroutineScope

private class DisableNotificationEffect(private val show: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (show) {
            HashMap<String, Any>()
        }
    }
}
