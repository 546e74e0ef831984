package com.manager.brilliant.cimini.function.api

import android.content.Context
import android.text.TextUtils
import com.zenralix.notification.nano.RecallProto.NotificationInfo
import com.manager.brilliant.cimini.function.recall.manager.RecallRoutes
import com.manager.brilliant.cimini.function.recall.manager.entity.PreloadImageBean
import kotlin.coroutines.coroutineContext
import kotlin.reflect.full.a_2 as AnalyticsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecallRepository(private val context: Context) {

    suspend fun allContentList(): List<NotificationInfo> {
        val arrayList = ArrayList<NotificationInfo>()
        arrayList.also {
            context.recallDataStore.data.first().notifications?.let { notifications -> it.addAll(notifications) }
        }
        return arrayList
    }

    suspend fun freshRecallData() {
        try {
            val first = context.recallDataStore.data.first()
            // Empty list with ttl 0 means nothing has been fetched yet, so the caller waits for
            // the first fetch.
            if (first.notifications.isEmpty() && first.ttl == 0L) {
                updateNotification()
            } else if (first.ttl == 0L || System.currentTimeMillis() > first.ttl) {
                // Cache has no expiry or has expired: refresh without waiting
                CoroutineScope(coroutineContext).launch {
                    updateNotification()
                }
            }
        } catch (_: Exception) {
        }
    }

    suspend fun peekNotification(scene: String): NotificationInfo? {
        try {
            val first = context.recallDataStore.data.first()
            if (first.notifications.isEmpty() && first.ttl == 0L) {
                updateNotification()
            } else if (first.ttl == 0L || System.currentTimeMillis() > first.ttl) {
                // Cache has no expiry or has expired: refresh without waiting
                CoroutineScope(coroutineContext).launch {
                    updateNotification()
                }
            }
            // Read again because updateNotification may have replaced the stored data.
            val response = context.recallDataStore.data.first()
            val contentList = ArrayList<NotificationInfo>()
            response.notifications?.let { contentList.addAll(it) }
            val filtered = contentList.filter {
                TextUtils.equals(it.scene, scene)
            }.filter {
                // Only actions that RecallRoutes can handle are returned.
                RecallRoutes.routes.containsKey(it.action)
            }
            try {
                AnalyticsKt.R(
                    null,
                    "event_fetch_notification_content",
                    mapOf(
                        "scene" to scene,
                        "state" to (if (filtered.isEmpty() && response.ttl == 0L) "cache_empty" else "filled")
                    )
                )
            } catch (e: Exception) {
            }
            // random() throws on an empty list, which the outer catch turns into null.
            return filtered.random()
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun updateNotification() {
        try {
            val result = withContext(Dispatchers.IO) { RequestServerNotification().run() }
            // Any non-success result keeps the old cache, including its expired ttl.
            if (result !is SuccessResult) return
            val notificationResponse = result.data as com.zenralix.notification.nano.RecallProto.NotificationResponse
            val recallDataStore2 = context.recallDataStore
            // The server response replaces the stored data whole, with no merging.
            recallDataStore2.updateData { notificationResponse }
            preloadImages()
        } catch (_: Exception) {
        }
    }

    private suspend fun preloadImages() {
        // A set, so a URL shared by several notifications is preloaded once.
        val iconUrls = mutableSetOf<String>()
        allContentList().forEach {
            if (it.iconUrl.isNotEmpty()) {
                iconUrls.add(it.iconUrl)
            }
        }
        val preloadList = mutableSetOf<PreloadImageBean>()
        iconUrls.forEach { preloadList.add(PreloadImageBean(it)) }
        // preloadAll is called on the main thread.
        withContext(Dispatchers.Main) {
            PreloadImages(preloadList).run()
        }
    }
}
