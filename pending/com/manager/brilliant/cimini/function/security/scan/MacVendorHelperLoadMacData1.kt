package com.manager.brilliant.cimini.function.security.scan

import state.AppHolder

/**
 * Only touches the context, so a missing context is logged instead of thrown.
 */
internal suspend fun loadOuiData() {
    try {
        // Throws while the application context has not been set
        AppHolder.appContext
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
