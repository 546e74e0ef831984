/*
 * Handles Firebase Cloud Messaging pushes and token refreshes, and talks to the backend through
 * FCMApi. The companion holds one lazily created FCMApi client that two fire-and-forget IO
 * coroutines share. One coroutine asks the server for a high-priority push for a token and retries
 * through the shared retryCount. The other uploads the token, the instance id and the time-zone
 * offset, then changes the device's topics. onMessageReceived drops Adjust uninstall payloads and
 * passes event maps to a_2.R. It may restart or refresh the resident service, times delivery for
 * originalPriority 2, shows a notification for titled messages and schedules a delayed
 * screen-state check.
 */
package com.manager.brilliant.cimini.function.fcm

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import callbacks.StandardScreenStateChecker
import com.adjust.sdk.Util
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenralix.fcm.nano.FcmProto.FcmTokenRequest
import com.manager.brilliant.cimini.MApp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.recall.manager.RecallUtil
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper
import fcm.nano.Fcm.UpdateClientInfoRequest
import app.info.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import t3.AppLocator
import app.preferences.PagePrefsEditor
import app.preferences.ProtoSharedPreferences
import u5.PrefFactory

class MMFcmMessagingService : FirebaseMessagingService() {

    companion object {

        /**
         * Created on first use and then shared by both companion methods for the life of the
         * process; the base URL comes from MApp.BASEURL.
         */
        private val fcmApi by lazy {
            com.bumptech.glide.e_2.N(MApp.BASEURL)
                .create(FCMApi::class.java)
        }

        /**
         * Returns at once while the request runs on an IO coroutine; a successful response ends
         * the work, and a thrown exception or an unsuccessful response both fall through to the
         * retry step.
         */
        fun requestSendFcmMessage(token: String) {
            CoroutineScope(Dispatchers.IO).launch {
                val fcmTokenRequest = FcmTokenRequest()
                fcmTokenRequest.token = token
                try {
                    val response = fcmApi.requestFCMHighPriority(fcmTokenRequest)
                    if (response.isSuccess()) {
                        return@launch
                    }
                } catch (_: Exception) {
                }
                // Retry up to three times with a growing delay
                retryCount++
                if (retryCount > 3) {
                    return@launch
                }
                // With retryCount at 1, 2 and 3 the waits are 5, 10 and 15 seconds; on the fourth
                // failure retryCount reaches 4 and the work stops. The recursive call launches a
                // new coroutine, and because retryCount lives in the companion, failures for
                // different tokens draw on one shared count.
                delay(5000L * retryCount)
                requestSendFcmMessage(token)
            }
        }

        /**
         * The task's result string is sent as firebaseAppInstanceId alongside the token.
         */
        fun sendNewTokenToServer(token: String, task: Task<*>) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // Raw offset of the default zone in minutes, without daylight saving; for
                        // example UTC+8 gives 480 and UTC-5 gives -300.
                        val timeZone = TimeUnit.MILLISECONDS.toMinutes((TimeZone.getDefault().rawOffset).toLong())
                        val updateClientInfoRequest = UpdateClientInfoRequest()
                        updateClientInfoRequest.fcmToken = token
                        updateClientInfoRequest.firebaseAppInstanceId = task.result.toString()
                        updateClientInfoRequest.timeZone = timeZone
                        // The upload comes first, so if it throws, the topic changes below never
                        // run; every exception in this block, including one from reading the task
                        // result, is swallowed.
                        val response = fcmApi.sendNewTokenToServer(updateClientInfoRequest)

                        // topic subscriptions
                        val newTopicName = "/topics/pm_$timeZone"
                        // Built from the same offset plus the user group id modulo 10; with offset
                        // 480 and group id 1234 this is pm_480_4, while the device joins
                        // /topics/pm_480.
                        val firebaseTopicName = "pm_" +
                                TimeUnit.MILLISECONDS.toMinutes((TimeZone.getDefault().rawOffset).toLong()) + "_" +
                                AppContext.getUserGroupId(AppLocator.getApp()) % 10
                        // Subscribe and unsubscribe calls are issued without waiting on their
                        // tasks, so their outcome is not checked here.
                        FirebaseMessaging.getInstance().subscribeToTopic(newTopicName)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(firebaseTopicName)
                        FirebaseMessaging.getInstance()
                            .unsubscribeFromTopic("tmp_" + AppContext.getUserGroupId(AppLocator.getApp()) % 10)
                        kotlin.reflect.full.a_2.T("firebase_topic_name", "topic_name", firebaseTopicName)
                        if (response.isSuccess()) {
                            TimeUnit.MILLISECONDS.toMinutes((TimeZone.getDefault().rawOffset).toLong())
                        }
                    } catch (_: Exception) {
                    }
                }
        }

        /**
         * Reset for each new token (FcmTokenHandler) and never on success, so later calls for the
         * same token get fewer retries.
         */
        @JvmField
        var retryCount = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Adjust uninstall-detection payloads return here, before any other event, notification or
        // delayed check.
        if (Util.isAdjustUninstallDetectionPayload(remoteMessage.data)) {
            kotlin.reflect.full.a_2.S("messaging_from_adjust")
            return
        }
        // The style picks the branch further down; messages without the key are treated as
        // newNotification.
        val fcmStyle = if (remoteMessage.data.containsKey("key_fcm_show_notification_style")) {
            remoteMessage.data["key_fcm_show_notification_style"].toString()
        } else {
            "newNotification"
        }

        val analyticsParams = mutableMapOf<String, Any>().apply {
            put("start", fcmStyle)
            // True only for the restartFgs style.
            put("status", TextUtils.equals(fcmStyle, "restartFgs"))
            put("priority", remoteMessage.priority)
            put("originalPriority", remoteMessage.originalPriority)
            put(
                "topic_name",
                "pm_" + TimeUnit.MILLISECONDS.toMinutes(
                    TimeZone.getDefault().rawOffset.toLong()
                ) + "_" + AppContext.getUserGroupId(AppLocator.getApp()) % 10
            )
        }

        kotlin.reflect.full.a_2.R(null, "event_fcm_notification_launch", analyticsParams)

        // For originalPriority 1 the resident service check runs here for every message, whatever
        // its style or title.
        if (remoteMessage.originalPriority == 1) {
            ResidentNotificationHelper.ensureMiraServiceRunning(false)
        }

        // Delivery timing is measured only for originalPriority 2 messages that carry
        // push_server_time.
        if (remoteMessage.originalPriority == 2) {
            if (remoteMessage.data.containsKey("push_server_time")) {
                val prefs = PrefFactory.get(AppLocator.getApp()).getDefaultPreferences() as ProtoSharedPreferences
                // Read before it is overwritten with the current time below, so the interval
                // measures the gap since the previous such message.
                val lastReceiverTime = prefs.getLong("last_receiver_time", 0L)
                val currentTime = System.currentTimeMillis()
                val editor =
                    PagePrefsEditor(PrefFactory.get(AppLocator.getApp()).getDefaultPreferences() as ProtoSharedPreferences)
                editor.enqueueLong(currentTime, "last_receiver_time")
                editor.commitChanges()
                // An unparsable timestamp falls back to 0, which makes deliver_time the seconds
                // since the epoch rather than a delay.
                val pushTime: Long = try {
                    remoteMessage.data["push_server_time"]!!.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
                // Milliseconds are cut to whole seconds; a push stamped 3,500 ms ago gives 3.
                val deliveryDelay = (System.currentTimeMillis() - pushTime) / 1000
                val screenStatus = RecallUtil.buildEnvironmentString(AppLocator.getApp())
                val timeSinceLastMessage =
                    if (lastReceiverTime > 0) (System.currentTimeMillis() - lastReceiverTime) / 1000 else -1L

                // Seconds since this process started, measured on the uptime clock.
                val systemUptime =
                    (SystemClock.uptimeMillis() - Process.getStartUptimeMillis()) / 1000

                val firebaseParams = mutableMapOf<String, Any>().apply {
                    put("deliver_time", deliveryDelay)
                    if (screenStatus != null) {
                        put("screen_status", screenStatus)
                    }
                    put("is_screen_locked", RecallUtil.isKeyguardLocked())
                    put("recv_interval", timeSinceLastMessage)
                    put("uptime", systemUptime)
                }

                kotlin.reflect.full.a_2.R(null, "temp_fcm_push", firebaseParams)
            }
        }

        // Only messages with a title key reach the style branches; others go straight to the final
        // event and delayed check.
        val statusField = remoteMessage.data
        if (statusField.containsKey("title")) {
            if (TextUtils.equals(fcmStyle, "refreshFgsNotification")) {
                ResidentNotificationHelper.showResidentNotification(this)
            } else if (TextUtils.equals(fcmStyle, "restartFgs")) {
                // Skipped for originalPriority 1 because the same call already ran above, so the
                // service check happens once per message.
                if (remoteMessage.originalPriority != 1) {
                    ResidentNotificationHelper.ensureMiraServiceRunning(false)
                }
            } else {
                // Any other style, including the newNotification default, shows a notification
                // titled with the title value.
                val content = remoteMessage.data["title"].toString()
                val newPriority = remoteMessage.priority
                val newOriginalPriority = remoteMessage.originalPriority

                val event = mutableMapOf<String, Any>().apply {
                    put("content", content)
                    put("priority", newPriority)
                    put("originalPriority", newOriginalPriority)
                }

                kotlin.reflect.full.a_2.R(null, "event_fcm_notification_show", event)

                val notificationManager = NotificationManagerCompat.from(this)
                // Without the notification permission nothing is shown, though the show event has
                // already been passed on above.
                if (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == 0
                ) {
                    val notificationManager2 = NotificationManagerCompat.from(this)
                    val builder = NotificationCompat.Builder(
                        this,
                        "com.manager.brilliant.cimini.notification_fcm"
                    )
                    builder.setSmallIcon(R.mipmap.ic_launcher)
                    builder.setAutoCancel(true)
                    builder.setLargeIcon(
                        BitmapFactory.decodeResource(
                            this.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    builder.setContentTitle(content)
                    val intent = Intent(this, MMSplashActivity::class.java)
                    intent.putExtra("key_fcm_content", content)
                    // Request code 10886 is fixed and targets the splash screen, with the content
                    // as an extra; the flag value depends on whether the SDK is 31 or higher.
                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        10886,
                        intent,
                        if (Build.VERSION.SDK_INT >= 31) {
                            201326592
                        } else {
                            134217728
                        }
                    )
                    builder.setContentIntent(pendingIntent)
                    // On SDK 26 and later the channel from a_2.b is created before notify, so the
                    // post goes to a registered channel.
                    if (Build.VERSION.SDK_INT >= 26) {
                        notificationManager2.createNotificationChannel(
                            com.google.android.gms.common.wrappers.a_2.b(
                                this.resources.getString(
                                    R.string.av
                                )
                            )
                        )
                    }
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    val notification = builder.build()
                    // With the fixed id 1088, each new message replaces the notification shown
                    // before rather than adding another.
                    notificationManager.notify(1088, notification)
                }
            }
        }

        // Runs for every message that passed the Adjust check, whatever branch was taken above.
        val systemUptime = (SystemClock.uptimeMillis() - Process.getStartUptimeMillis()) / 1000

        val params = mutableMapOf<String, Any>().apply {
            put("uptime", systemUptime)
            put("priority", remoteMessage.priority)
            put("originalPriority", remoteMessage.originalPriority)
            put("sendTime", remoteMessage.sentTime)
        }

        kotlin.reflect.full.a_2.R(null, "event_fcm_receiver", params)

        // Posted to the main thread to run 20 seconds after the message, holding this service as
        // its context.
        Handler(Looper.getMainLooper()).postDelayed(
            StandardScreenStateChecker(this, 25),
            20000L
        )
    }

    /**
     * Hands the fresh token to FcmTokenHandler, first to upload it and then to request a push for
     * it.
     */
    override fun onNewToken(token: String) {
        FcmTokenHandler.sendNewTokenToServer(token)
        FcmTokenHandler.requestSendFcmMessage(token)
    }
}
