/*
 * Suspending block that reads notification infos from the RecallConfig API, keeps those whose
 * scene equals regexScene exactly, and converts each into a content entry.
 */
package com.manager.brilliant.cimini.function.recall

import com.manager.brilliant.cimini.function.recall.manager.RecallConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MMRContentUtilActivityLoadByScene1(
    private val regexScene: String,
    private val `this$0`: MMRContentUtilActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only notifications of the requested scene are turned into content entries
        val list = RecallConfig.getInstance().getApi().fetchNotificationInfos()
            .filter { it.scene == regexScene }
            .map { info -> com.google.firebase.crashlytics.internal.common.d.s(info)!! }
        withContext(Dispatchers.Main) {
        }
        // With no matching entries, the tag sets below are never built.
        if (list.isEmpty()) {
            return
        }
        // LinkedHashSets merge the nTp and dTp lists of every entry, dropping duplicates but
        // keeping first-seen order.
        val nTp = LinkedHashSet<String>()
        val dTp = LinkedHashSet<String>()
        for (content in list) {
            nTp.addAll(content.nTp)
            dTp.addAll(content.dTp)
        }
        withContext(Dispatchers.Main) {
            list.toMutableList().shuffle()
        }
    }
}
