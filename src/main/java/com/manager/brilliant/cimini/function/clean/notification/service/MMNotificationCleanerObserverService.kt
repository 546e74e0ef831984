/*
 * Watches posted notifications and, when a notification's text carries the WeChat or QQ red packet
 * marker, posts its own high-priority alert that reuses the original notification's content
 * intent. It also groups the currently active, clearable notifications by package so they can be
 * cleaned, leaving out the packages in messagingPackages, this app and the default SMS app. The
 * connection callbacks set the shared instance, isConnected and ownPackages. Collecting reads
 * nothing until onListenerConnected has run, because it needs both instance and isConnected.
 */
package com.manager.brilliant.cimini.function.clean.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.manager.brilliant.cimini.R

import model.NotificationItem
import model.RedPacketInfo
import permission.NotificationPermission

/**
 * Monitor system notifications and obtain notification statistics information
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class MMNotificationCleanerObserverService : NotificationListenerService() {

    /**
     * True between onListenerConnected and onListenerDisconnected; while false,
     * collectCleanableNotifications returns an empty map without querying the system.
     */
    var isConnected = false

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Returns before any extras are read when notification access is not granted.
        if (!NotificationPermission.isGranted()) return

        val notification = sbn.notification ?: return
        val bundle = notification.extras ?: return
        val title = bundle.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        val content = bundle.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        // Notifications without text are ignored; an absent title becomes an empty string and does
        // not stop processing.
        if (TextUtils.isEmpty(content)) return
        var pendingIntent: PendingIntent? = null
        var type = 0
        // pendingIntent is set only on this branch, so an alert is posted only for notifications
        // whose text has one of the two markers.
        if (content!!.contains("[微信红包]") || content.contains("[QQ红包]")) {
            pendingIntent = notification.contentIntent
            val redPacketInfo = RedPacketInfo().also {
                it.title = title
                // When both markers appear, the WeChat check wins, so type is 0.
                it.type = if (content.contains("[微信红包]")) 0.also {
                    type = 0
                } else 1.also {
                    type = 1
                }
                val postTime = sbn.postTime
                it.postTime = postTime
            }
            mutableListOf<RedPacketInfo>().add(redPacketInfo)
        }
        // Null here means either no marker matched or the original notification had no content
        // intent; in both cases nothing is posted.
        if (pendingIntent == null) return
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationBulid = NotificationCompat.Builder(
            this@MMNotificationCleanerObserverService,
            "red_packet_notify_channel"
        )
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On Android O and later the channel is created once and reused afterwards, so the
            // importance and description apply only when it is first created.
            var mChannel = notificationManager.getNotificationChannel("red_packet_notify_channel")
            if (mChannel == null) {
                mChannel = NotificationChannel(
                    "red_packet_notify_channel",
                    "Red packet",
                    NotificationManager.IMPORTANCE_HIGH
                )
                mChannel.description = "Red packet reminder"
                notificationManager.createNotificationChannel(mChannel)
            }
        }
        // type is only ever 0 or 1 here, so 0 gives "WeChat" and 1 gives "QQ".
        val source = if (type == 0) "WeChat" else if (type == 1) "QQ" else "WeChat"
        notificationBulid.setSmallIcon(R.drawable.sj)
        notificationBulid.setLargeIcon(
            BitmapFactory.decodeResource(applicationContext.resources, R.drawable.sj)
        )
        notificationBulid.setTicker( "You have a message！")
            .setContentTitle(  "red packet come！")
            .setContentText(   "Received a red packet on$source")
        notificationBulid.setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true).setOngoing(false).setDefaults(
                Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND
            )
        // Tapping the alert fires the original notification's content intent, which opens the
        // source app's own target.
        notificationBulid.setContentIntent(pendingIntent)
        // The fixed id 10001 makes each new red packet alert replace the previous one instead of
        // stacking.
        notificationManager.notify(10001, notificationBulid.build())
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {

    }

    companion object {
        /**
         * Set by the first listener that connects and cleared on disconnect; callers reach the
         * service through this.
         */
        var instance: MMNotificationCleanerObserverService? = null
        /**
         * Filled with this app's package name in onListenerConnected, so the app's own
         * notifications are never grouped.
         */
        private val ownPackages = HashSet<String>()
        private val messagingPackages = listOf(
            "com.tencent.mm",
            "com.tencent.mobileqq",  //QQ
            "com.tencent.eim",  //QQ
            "com.tencent.androidqqmail",  //QQ
            "com.taobao.taobao",  //Taobao
            "com.jingdong.app.mall",  //JD.com
            "com.eg.android.AlipayGphone",  //Alipay
            "com.chinamworld.main",  //Bank of China
            "cmb.pb",  //China Merchants Bank
            "com.chinamworld.bocmbci",  //Bank of China credit card
            "com.android.bankabc",  //Agricultural Bank
            "com.ss.android.lark",  //Feishu
            "com.android.contact"
        )
    }

    // Groups cleanable notifications by package; each new group starts with an item holding only the package name
    fun groupCleanable(
        notifications: Array<StatusBarNotification>, groupedNotifications: HashMap<String, MutableList<NotificationItem>>
    ) {
        for (n in notifications) {
            // Only non-ongoing, clearable notifications with a notification object are cleaned
            if (n.isOngoing || !n.isClearable || n.notification == null)
                continue
            val packageName = n.packageName

            // Skip empty package names, excluded packages and this app's own package
            var isMessagingPackage = (TextUtils.isEmpty(packageName)
                    || messagingPackages.contains(packageName)
                    || ownPackages.contains(packageName)
            )
            // Skip the default SMS app
            if (!isMessagingPackage) {
                isMessagingPackage = try {
                    // If the default SMS lookup throws, the package is treated as non-SMS and
                    // stays cleanable.
                    TextUtils.equals(packageName, Telephony.Sms.getDefaultSmsPackage(this))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }


            if (isMessagingPackage) {
                continue
            }
            // Example: two cleanable notifications from package p give the list [header(p), item1,
            // item2], where the header has no notification. So the item count minus the group
            // count is the number of cleanable notifications, 3 − 1 = 2.
            var notificationInfoList = groupedNotifications[n.packageName]
            if (notificationInfoList == null) {
                notificationInfoList = mutableListOf<NotificationItem>().also {
                    it.add(NotificationItem().also {
                        it.packageName = n.packageName
                    })
                }
            }
            notificationInfoList.add(NotificationItem().also {
                it.packageName = n.packageName
                it.notification = n
            })
            // Stores a newly created list; for an existing list, it writes the same reference
            // back.
            groupedNotifications[n.packageName] = notificationInfoList
        }
    }

    /**
     * Statistical Notification Information
     */
    fun collectCleanableNotifications(): HashMap<String, MutableList<NotificationItem>> {
        val groupedNotifications = HashMap<String, MutableList<NotificationItem>>()
        if (instance == null || !isConnected) {
            return groupedNotifications
        }
        try {

            // If this throws SecurityException, grouping never runs and the empty map is returned.
            val notifications = getActiveNotifications()
            groupCleanable(notifications, groupedNotifications)
        } catch (se: SecurityException) {
            se.printStackTrace()
        }

        return groupedNotifications
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Keeps the first connected instance rather than replacing it.
        if (instance == null) {
            instance = this
        }
        isConnected = true
        if (!ownPackages.contains(packageName)) {
            ownPackages.add(packageName)
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // Disconnecting clears the shared instance even if another object had set it.
        instance = null
        isConnected = false
    }
}
