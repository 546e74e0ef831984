package com.manager.brilliant.cimini.function.recall.handler

import common.AppLocator

/**
 * Each call builds a new P2 handler from the app context; no shared instance is kept.
 */
internal object RecallHeadsUpLooperHandlerSInstance : () -> RecallHeadsUpLooperHandlerP2 {
    override fun invoke(): RecallHeadsUpLooperHandlerP2 =
        RecallHeadsUpLooperHandlerP2(AppLocator.getApp())
}
