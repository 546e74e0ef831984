/*
 * Each call posts one more round of the entry's heads-up notification under a fresh id, with
 * optional sound and vibration. It then hands the previous round's id to the handler's message 2
 * and counts the round, dropping the entry from notifyQueue once its limit is passed. Preferences
 * decide whether alerts play and whether an ad loader is prompted afterwards.
 */
package com.manager.brilliant.cimini.function.recall.handler

import android.app.Notification
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.app.NotificationManagerCompat
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.recall.manager.NotificationAlert
import com.manager.brilliant.cimini.function.recall.manager.RecallAlertManager
import app.util4.AttributionHelper
import u5.PrefFactory

/** 弹出 info 的下一条悬浮通知，延迟处理上一条，并在次数超限后移出队列 */
internal suspend fun RecallHeadsUpLooperHandler.doNotifyNotification(info: HeadsUpLoopInfo) {
    val builder = info.builder

    val oldNotifyId = info.lastNotifyId

    // The counter is shared through RecallAlertManager, so each round gets a new id instead of
    // replacing the previous notification.
    val uniqueNotifyId = RecallAlertManager.getInstance().alertCounter.addAndGet(1)

    info.updateBuilder(context, uniqueNotifyId, imageLoader)

    // This flag gates sound as well as vibration. It is true on the first round, or on every round
    // when rc_ntf_media_us_config is 1; the default of 2 limits alerts to round one.
    val shouldVibrate = info.notifyCount == 1 || PrefFactory.get(context).getStore("page_recall").getInt("rc_ntf_media_us_config", 2) == 1
    // bit0: 播放提示音, bit1: 振动
    val notifyNymberMa = PrefFactory.get(context).getStore("page_recall").getInt("rc_flag_play_ny_ma", 0)

    if(shouldVibrate){
        // The value is tested bit by bit: 3 gives sound and vibration, 2 gives vibration only, and
        // 0 gives neither.
        if ((notifyNymberMa and 1) != 0) {
            try {
                var notification: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // A bundled raw sound is used when the device has no default notification tone.
                if (notification == null) {
                    notification = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.skynew2)
                }
                val r: Ringtone? = notification?.let { RingtoneManager.getRingtone(context, it) }
                val audioAttributes = AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .build()
                r?.audioAttributes = audioAttributes
                r?.play()
            }catch (e: Exception){}
        }
        if ((notifyNymberMa and 2) != 0) {
            try {
                // API 31 and above reach the vibrator through VibratorManager; older releases use
                // the deprecated service.
                val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                    val vibratorManager = context
                        .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }

                @Suppress("DEPRECATION")
                vibrator.vibrate(800)
            }catch (e: Exception){}
        }
    }


    val notificationManager = NotificationManagerCompat.from(context)

    // The delete intent carries this round's id, so a dismissal is reported against this post.
    builder.setDeleteIntent(
        NotificationAlert.buildCancelPendingIntent(
            context,
            info.data,
            info.launchCounter,
            uniqueNotifyId
        )
    )
    NotificationAlert.applyFullScreenIntent(builder, uniqueNotifyId, context)
    val notification: Notification = builder.build()

    info.notifyIds.add(uniqueNotifyId)
    info.lastNotifyId = uniqueNotifyId
    // -1 marks that no earlier post exists. The old id reaches message 2 only after a 500 ms
    // delay, by which time the new notification is already posted.
    if (oldNotifyId != -1) {
        sendMessageDelayed(
            obtainMessage(
                2,
                oldNotifyId
            ), 500L
        )
    }

    notificationManager.notify(uniqueNotifyId, notification)

    NotificationAlert.cancelOldNotifications(uniqueNotifyId, context)
    // The event name is plain for round one and suffixed afterwards; for example, round 3 gives
    // "event_recall_notification_dialog_show_3".
    NotificationAlert.mNotificationAlert.delayedAlert(
        when (info.notifyCount) {
            1 -> "event_recall_notification_dialog_show"
            else -> "event_recall_notification_dialog_show_${info.notifyCount}"
        },
        context,
        uniqueNotifyId,
        info.data,
        info.launchCounter
    )
    // 更新次数
    if (++info.notifyCount > info.notificationCountEveryTrigger) {
        // The increment happens before the comparison. With a limit of 3 and a count starting at
        // 1, the third call raises the count to 4 and removes the entry.
        notifyQueue.remove(info)
    }

    // This step is skipped when the preference is off or no loader is registered under that name.
    if (PrefFactory.get(context).getStore("page_ads_control").getBoolean("key_recall_preload_enable", false)) {
        AttributionHelper.getAdsManager().getLoader("recall_junk_clean_standalone")?.let {

            (it as com.zenralix.midevex.loader.b).n.sendEmptyMessage(3)
        }
    }

}
