/*
 * Waits twenty seconds without blocking; cancellation during the wait skips the rest. Only if
 * AppLocator.mRemoteConfig is true does it touch FiveStarPraiseManager.instance and run the
 * callback on Main.
 */
package com.manager.brilliant.cimini.function.rateus

import t3.AppLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun enterHomeActivityAction(showDialogCallback: (() -> Unit)?) {
    delay(20000L)
    if (!AppLocator.mRemoteConfig) return

    withContext(Dispatchers.Main) {
        com.manager.brilliant.cimini.function.rateus.FiveStarPraiseManager.instance
        showDialogCallback?.invoke()
    }
}
