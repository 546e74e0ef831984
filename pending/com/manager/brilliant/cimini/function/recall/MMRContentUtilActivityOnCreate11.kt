/*
 * Suspending block, invoked with a CoroutineScope, that holds one RecallContentEntity together
 * with the MMRContentUtilActivity it belongs to.
 */
package com.manager.brilliant.cimini.function.recall

import com.manager.brilliant.cimini.function.recall.manager.entity.RecallContentEntity
import kotlinx.coroutines.CoroutineScope

internal class MMRContentUtilActivityOnCreate11(
    private val content: RecallContentEntity,
    private val `this$0`: MMRContentUtilActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
