package com.manager.brilliant.cimini.function.security.scan


/**
 * Only touches the context, so a missing context is logged instead of thrown.
 */
internal suspend fun loadOuiData() {
    try {
        // Throws while the application context has not been set
        t3.AppLocator.getContext()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
