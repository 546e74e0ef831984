package com.manager.brilliant.cimini.function.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.notification.bean.FCMEnum;

import t3.AppLocator;

/**
 * Posts and removes the recall notifications. Each kind has its own channel and notification id,
 * both its type id plus 60000; a tap opens the app with the recall extras. (QuiteNotification is
 * the fuller version with custom layouts, still waiting on its own dependencies.)
 */
public abstract class NotificationHelper {

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) AppLocator.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void cancelNotification(int notifyId) {
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationManager().deleteNotificationChannel(String.valueOf(notifyId));
        } else {
            getNotificationManager().cancel(notifyId);
        }
    }

    public static String getLocalizedString(int resourceId) {
        return AppLocator.getApp().getResources().getString(resourceId);
    }

    public static void showNotification(int icon, int typeId, int trigger, String title, String content) {
        Context app = AppLocator.getApp();
        int notificationId = typeId + 60000;
        String channelId = String.valueOf(notificationId);
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationManager().createNotificationChannel(
                    new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
        }
        Notification notification = new NotificationCompat.Builder(app, channelId)
                .setSmallIcon(R.drawable.pi)
                .setLargeIcon(android.graphics.BitmapFactory.decodeResource(app.getResources(), icon))
                .setContentTitle(title)
                .setContentText(content)
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setGroup("group")
                .setAutoCancel(true)
                .setContentIntent(clickIntent(app, typeId, trigger, notificationId))
                .build();
        getNotificationManager().notify(notificationId, notification);
    }

    private static PendingIntent clickIntent(Context app, int typeId, int trigger, int notifyId) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent().setPackage(app.getPackageName());
        }
        String scene = "";
        for (FCMEnum fcmEnum : FCMEnum.values()) {
            if (fcmEnum.getTypeId() == typeId) {
                scene = fcmEnum.getScene();
                break;
            }
        }
        Bundle clickUsed = new Bundle();
        clickUsed.putInt("glb_trigger", trigger);
        clickUsed.putString("scene", scene);
        intent.putExtra("key_is_from_recall", true);
        intent.putExtra("key_notify_id", notifyId);
        intent.putExtra("n_ck_used", clickUsed);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(app, notifyId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
