package com.manager.brilliant.cimini.function.recall.handler

import t3.AppLocator

/**
 * Each call builds a new handler from the app context; nothing is cached here.
 */
internal object RecallHeadsUpLoopHandlerSInstance : () -> RecallHeadsUpLoopHandler {
    override fun invoke(): RecallHeadsUpLoopHandler =
        RecallHeadsUpLoopHandler(AppLocator.getApp())
}
