package com.manager.brilliant.cimini.function.recall.manager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.manager.brilliant.cimini.function.recall.handler.RecallHeadsUpLoopHandler
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData
import t3.AppLocator
import u5.PrefFactory
import java.util.concurrent.atomic.AtomicInteger

class NotificationAlert {
    companion object {
        val DELETE_ACTION: String = AppLocator.getApp().packageName + ".Action.Recall.Notification.Delete"
        val CANCEL_ACTION: String = AppLocator.getApp().packageName + ".Action.Recall.Notification.Cancel"
        val mNotificationAlert: NotificationAlert by lazy(NotificationAlertFactory)
        private val mNotificationAlertHelper: RecallNotifier by lazy(NotificationAlertHelperFactory)
        /**
         * Picks the notification icon in a fixed order: the installed app's icon for trigger 128,
         * then the local resource when there is no icon URL, and otherwise an asynchronous load
         * from cache with a timeout.
         */
        fun alert(context: Context, recallData: RecallData, launchStyle: RecallLaunchStyle, actionConfig: RecallRoutes, notifyId: Int, launchMode: List<Int>) {
            val helper = mNotificationAlertHelper
            // 触发类型为 128 时，优先使用附带包名对应的应用图标
            val notifyIcon: Drawable? = if (recallData.trigger == 128) {
                val extras = recallData.triggerExtras as? Bundle
                val packageName = extras?.getString(Intent.EXTRA_PACKAGE_NAME, null) ?: ""
                if (packageName.isNotEmpty()) {
                    try {
                        val pm = AppLocator.getApp().packageManager
                        // The catch only handles an uninstalled package. A null icon then falls
                        // through to the URL and local-icon paths.
                        pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA).loadIcon(pm)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

            if (notifyIcon != null) {
                RecallNotifier.showNotification(notifyIcon, recallData, launchStyle, actionConfig, notifyId)
                return
            }

            // 没有图标地址时直接使用本地图标
            val iconUrlList = recallData.content.iconUrl
            // The literal string "null" is treated like a missing URL, so a stringified null never
            // reaches the image loader.
            if (iconUrlList.isNullOrEmpty() || iconUrlList == "null") {
                RecallNotifier.showNotification(ContextCompat.getDrawable(context, recallData.icon), recallData, launchStyle, actionConfig, notifyId)
                return
            }

            @Suppress("UNCHECKED_CAST")
            val pendingAlerts = helper.pendingMap as java.util.concurrent.ConcurrentHashMap<Int, RecallRequest>
            // 同一条召回内容的图标已在加载中，不再重复提醒
            if (pendingAlerts.values.any { it.data.content.contentId == recallData.content.contentId }) {
                return
            }
            // The timeout message uses notifyId as its `what`, so both callbacks below can cancel
            // exactly this timer with removeMessages(notifyId).
            helper.handler.sendEmptyMessageDelayed(notifyId, helper.timeoutMillis)
            val request = RecallRequest(
                recallData,
                launchStyle,
                actionConfig,
                notifyId,
                launchMode,
                { _: RecallRequest, drawable: Drawable?, _: Int ->
                    helper.handler.removeMessages(notifyId)
                    pendingAlerts.remove(notifyId)?.let {
                        RecallNotifier.showNotification(drawable, recallData, it.launchStyle, it.actionConfig, notifyId)
                    }
                },
                { _: RecallRequest, _: Int ->
                    helper.handler.removeMessages(notifyId)
                    pendingAlerts.remove(notifyId)?.let {
                        RecallNotifier.showNotification(ContextCompat.getDrawable(context, recallData.icon), recallData, it.launchStyle, it.actionConfig, notifyId)
                    }
                }
            )
            // This must be registered before enqueue, because the callbacks look the request up by
            // notifyId and do nothing if it is absent.
            pendingAlerts[notifyId] = request
            val imageLoader = helper.imageLoader
            val imageRequest = ImageRequest.Builder(AppLocator.getApp())
                .data(request.data.content.iconUrl)
                .networkCachePolicy(CachePolicy.DISABLED)
                .diskCachePolicy(CachePolicy.READ_ONLY)
                .memoryCachePolicy(CachePolicy.READ_ONLY)
                .listener(RecallRequestListener(request))
                .build()
            imageLoader.enqueue(imageRequest)
        }

        /**
         * The request code is notifyId, so each notification gets its own PendingIntent.
         * FLAG_UPDATE_CURRENT replaces the extras when the same id is reused.
         */
        fun buildDeletePendingIntent(data: RecallData, launchCounter: Int, notifyId: Int): PendingIntent {
            val intent = Intent(CANCEL_ACTION).apply {
                setPackage(AppLocator.getApp().packageName)
                putExtra("key_data", data)
                putExtra("key_recall_cancel_type", "later")
                putExtra("del_launch_counter", launchCounter)
                putExtra("key_notify_id", notifyId)
            }
            // Android 12 (API 31) and later require an explicit mutability flag on PendingIntent.
            val flags = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            return PendingIntent.getBroadcast(AppLocator.getApp(), notifyId, intent, flags)
        }

        fun cancelOldNotifications(notifyId: Int, context: Context){
            try {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val activeNotifications = manager.activeNotifications

                // 1. 使用 mutableList 收集并过滤
                // 逻辑：剔除掉 ID 为 10101 的通知和正要发送的通知的 notifyId
                val targetNotifications = activeNotifications.filter { sbn ->
                    sbn.id != 10101 && sbn.id != notifyId
                }.toMutableList()

                // 2. 新的小到大 根据时间来排序
                targetNotifications.sortBy {
                    // Ascending `when` puts the oldest first, so the head of the list is what gets
                    // trimmed.
                    it.notification.`when`
                }

                // 3. 获取配置的最大存在的通知，不包含 nofity
                val maxPageCount = PrefFactory.get(context).getStore("page_recall")
                    .getInt("key_rc_max_n_t_count", 3)

                // 4. 如果已存在的通知数量超过最大值，则进行裁剪
                if (targetNotifications.size > maxPageCount) {
                    // Example: with 5 remaining notifications and a maximum of 3, removeCount is
                    // 2, and the two oldest are cancelled and dropped from the heads-up loop.
                    val removeCount = targetNotifications.size - maxPageCount
                    val pageNotifications = targetNotifications.subList(0, removeCount)
                    pageNotifications.forEach {
                        manager.cancel(it.id)
                        RecallHeadsUpLoopHandler.getInstance().stopNotification(it.id)
                    }
                }

            } catch (_: Exception) {
            }
        }

        fun buildCancelPendingIntent(context: Context, data: RecallData, launchCounter: Int, notifyId: Int): PendingIntent {
            val intent = Intent(DELETE_ACTION).apply {
                setPackage(AppLocator.getApp().packageName)
                putExtra("key_data", data)
                putExtra("del_launch_counter", launchCounter)
                putExtra("key_notify_id", notifyId)
            }
            val flags = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            return PendingIntent.getBroadcast(context, notifyId, intent, flags)
        }

        fun applyFullScreenIntent(builder: NotificationCompat.Builder, notifyId: Int, context: Context) {
            val fsiPloicy = PrefFactory.get(AppLocator.getApp()).getStore("page_recall").getInt("key_fsi_p_i", 0)
            // The full-screen intent is attached only when the policy value is 2. The default 0
            // leaves the builder untouched.
            if (fsiPloicy == 2) {
                val fullScreenIntent = Intent()
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    notifyId,
                    fullScreenIntent,
                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
                )
                builder.setFullScreenIntent(pendingIntent, true)
            }
        }

        fun cancelFromIntent(intent: Intent?) {
            if (intent == null) {
                return
            }
            // A missing id yields -1, which is still passed to removeNotification.
            val notifyId = intent.getIntExtra("key_notify_id", -1)
            RecallHeadsUpLoopHandler.getInstance().stopNotification(notifyId)
        }
    }

    /**
     * Ids handed out from here start at 1000.
     */
    val idCounter = AtomicInteger(1000)
    fun delayedAlert(
        eventName: String,
        context: Context,
        idx: Int,
        data: RecallData,
        launchCounter: Int
    ) {
        val trackParams = mapOf("present_mod" to "notification")
        // Showing is deferred by 500 ms on this handler's thread, and the notification is tagged
        // with present_mod=notification for tracking.
        mTrackHandler.postDelayed(ShowNotificationRunnable(context, idx, this, data, eventName, launchCounter, trackParams), 500)
    }

    /**
     * This is the no-arg Handler, bound to the looper of the thread that first touches this
     * property.
     */
    private val mTrackHandler by lazy { Handler() }
}
