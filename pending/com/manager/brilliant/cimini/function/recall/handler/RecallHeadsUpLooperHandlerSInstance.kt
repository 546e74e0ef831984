package com.manager.brilliant.cimini.function.recall.handler

import t3.AppLocator

/**
 * Each call builds a new P2 handler from the app context; no shared instance is kept.
 */
internal object RecallHeadsUpLooperHandlerSInstance : () -> RecallHeadsUpLooperHandler {
    override fun invoke(): RecallHeadsUpLooperHandler =
        RecallHeadsUpLooperHandler(AppLocator.getApp())
}
