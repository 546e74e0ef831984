package com.manager.brilliant.cimini.function.recall.manager

import com.manager.brilliant.cimini.function.api.RecallRepository
import t3.AppLocator

/**
 * Built on the application context, so no Activity is held.
 */
internal fun `RecallPolicyParserContentRepository2`(): RecallRepository {
    return RecallRepository(AppLocator.getContext().applicationContext)
}
