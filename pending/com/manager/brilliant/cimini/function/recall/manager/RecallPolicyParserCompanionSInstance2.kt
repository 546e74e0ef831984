package com.manager.brilliant.cimini.function.recall.manager

import t3.AppLocator

/**
 * Built on the application context, so no Activity is held.
 */
internal fun `RecallPolicyParserCompanionSInstance2`(): RecallPolicyParser {
    return RecallPolicyParser(AppLocator.getContext().applicationContext)
}
