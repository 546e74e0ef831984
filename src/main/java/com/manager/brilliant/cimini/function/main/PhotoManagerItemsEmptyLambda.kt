/*
 * A shared one-argument function that returns null for whatever index it receives.
 */
package com.manager.brilliant.cimini.function.main

import kotlin.Function1 as DelayedStateCheck
import kotlin.jvm.internal.Lambda

object PhotoManagerItemsEmptyLambda : Lambda<Nothing?>(1), DelayedStateCheck<Any?, Nothing?> {
    override fun invoke(
        index: Any?,
    ): Nothing? = null
}
