package com.manager.brilliant.cimini.function.appusage

/**
 * Shared empty callback for places needing a handler that must ignore clicks.
 */
val appUsageNoOpAction: () -> Unit = {
    // No-op action, do nothing
}
