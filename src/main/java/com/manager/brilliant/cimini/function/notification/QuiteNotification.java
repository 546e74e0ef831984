/*
 * Posts feature-recall notifications with custom collapsed, expanded and heads-up layouts, and
 * builds the PendingIntents behind their buttons. A type id is mapped to an FCMEnum, then to a
 * FunctionType, then to a jump path, and these travel as extras to MMCommSimplifyFunActivity. The
 * static block runs on first use of the class. It registers a receiver for the cancel broadcast
 * action, makes the notification manager lazy and creates a main-thread Handler that
 * showNotification uses to report a shown notification 500 ms later.
 */
package com.manager.brilliant.cimini.function.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.velnozo.applock.DispatchReceiver;
import com.manager.brilliant.cimini.MApp;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.notification.bean.ClickType;
import com.manager.brilliant.cimini.function.notification.bean.FCMEnum;
import com.manager.brilliant.cimini.function.simplify.MMCommSimplifyFunActivity;

import t3.AppLocator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;

public abstract class QuiteNotification {
    public static final Lazy notificationManager;
    public static final Handler handler;

    /**
     * showNotification names each channel after its notification id, so on API 26 and later
     * deleting that channel also removes its notification. Older versions cancel by id.
     */
    public static void cancelNotification(int notifyId) {
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationManager().deleteNotificationChannel(String.valueOf(notifyId));
        } else {
            getNotificationManager().cancel(notifyId);
        }
    }

    /**
     * Any feature without its own case opens junk cleaning.
     */
    public static FunctionType toFunctionType(FCMEnum funType) {
        switch (funType.getFunType()) {
            case JunkClean:
                return FunctionType.GARBAGE_CLEAN;
            case BigFile:
                return FunctionType.FILE_MANAGER_LARGE;
            case SimilarPicture:
                return FunctionType.SIMILAR_PHOTO;
            case AppLock:
                return FunctionType.APPLICATION_LOCK;
            case PhotoPrivacy:
                return FunctionType.PHOTO_PRIVACY;
            case NotificationClean:
                return FunctionType.NOTIFY_CLEAN;
            default:
                return FunctionType.GARBAGE_CLEAN;
        }
    }

    /**
     * Returns the first enum whose type id matches, and JunkClean when none match.
     */
    public static FCMEnum fcmEnumForTypeId(int typeId) {
        FCMEnum found = null;

        for (FCMEnum fcmEnum : FCMEnum.values()) {
            if (fcmEnum.getTypeId() == typeId) {
                found = fcmEnum;
                break;
            }
        }

        if (found == null) {
            return FCMEnum.JunkClean;
        }

        return found;
    }


    public static String getJumpPath(FunctionType type) {
        switch (type) {
            case FILE_MANAGER_LARGE:
                return "cleaner/file_manage_large_file";
            case SIMILAR_PHOTO:
                return "cleaner/file_manage_similar_photo";
            case APPLICATION_LOCK:
                return "cleaner/app_lock";
            case PHOTO_PRIVACY:
                return "cleaner/file_manage_photo_privacy";
            case NOTIFY_CLEAN:
                return "cleaner/notification_clean";
            default:
                return "cleaner/junk_clean";
        }
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) notificationManager.getValue();
    }

    public static PendingIntent createClickIntent(ClickType type, int typeId, int trigger, int notifyId) {
        // The random request code keeps each PendingIntent distinct, so two notifications, or two
        // buttons of one notification, do not share extras. The sum may wrap around, which only
        // gives another int.
        int newUniqueId = Random.Default.nextInt() + typeId;
        if (type == ClickType.Cancel) {
            // The action matches the filter registered in the static block, and setPackage keeps
            // the broadcast inside this app.
            Intent intent = (new Intent("CANCEL_NOTIFICATION_ACTION")).setPackage(AppLocator.getApp().getPackageName()).putExtra("key_notify_id", notifyId);
            int pendingIntentFlags = 134217728;
            // The flag value switches at API level 31.
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntentFlags = 67108864;
            }

            return PendingIntent.getBroadcast(AppLocator.getApp(), newUniqueId, intent, pendingIntentFlags);
        } else {
            android.app.Application app = AppLocator.getApp();
            Intent intent = (new Intent(app, MMCommSimplifyFunActivity.class)).setPackage(AppLocator.getApp().getPackageName());
            int pendingIntentFlags = 134217728;
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntentFlags = 67108864;
            }

            // For example, a typeId with no matching enum becomes JunkClean, then GARBAGE_CLEAN,
            // then "cleaner/junk_clean".
            FCMEnum fcmEnum = fcmEnumForTypeId(typeId);
            FunctionType functionType = toFunctionType(fcmEnum);
            String jumpPath = getJumpPath(functionType);
            intent.putExtra("key_track_click_in_task_activity", true);
            intent.putExtra("key_is_from_recall", true);
            intent.putExtra("key_function_type", functionType);
            intent.putExtra("key_flag", 8);
            intent.putExtra("key_notify_id", notifyId);
            // The trigger, scene and jump path are grouped in one Bundle under "n_ck_used" for the
            // opened activity.
            Bundle nCkUsed = new Bundle();
            nCkUsed.putInt("glb_trigger", trigger);
            nCkUsed.putString("scene", fcmEnum.getScene());
            nCkUsed.putString("jump_act", jumpPath);
            intent.putExtra("n_ck_used", nCkUsed);
            intent.setFlags(67141632);
            return PendingIntent.getActivity(AppLocator.getApp(), newUniqueId, intent, pendingIntentFlags);
        }
    }

    public static void showNotification(int icon, int typeId, int trigger, String title, String content) {
        // For example, typeId 3 gives notification id 60003 and channel id "60003", which is the
        // id cancelNotification later receives.
        int notificationId = typeId + 60000;
        String channelId = String.valueOf(notificationId);
        if (Build.VERSION.SDK_INT >= 26) {
            // 每条通知使用以通知 id 命名的独立渠道
            NotificationChannel channel = com.google.android.gms.common.wrappers.a_2.c(channelId, channelId);
            com.google.android.gms.common.wrappers.a_2.p(channel);
            getNotificationManager().createNotificationChannel(channel);
        }

        // Title and text both come from the same resource string; the custom views set below are
        // what show the caller's title and content.
        NotificationCompat.Builder builder = (new NotificationCompat.Builder(AppLocator.getApp(), channelId)).setSmallIcon(R.drawable.pi).setContentTitle(getLocalizedString(R.string.av)).setContentText(getLocalizedString(R.string.av)).setShowWhen(true).setOnlyAlertOnce(false).setPriority(2).setVisibility(1).setGroupSummary(false).setGroup("group").setTicker(channelId);

        try {
            // Failure to attach the full-screen intent is ignored, and the notification is still
            // posted without it.
            builder.setFullScreenIntent(Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(AppLocator.getApp(), 0, new Intent(), 67108864) : PendingIntent.getBroadcast(AppLocator.getApp(), 0, new Intent(), 134217728), true);
        } catch (Throwable ignored) {
        }

        Notification notification = builder.build();
        // Writes the priority straight onto the built Notification, replacing the builder's value.
        notification.priority = 1;
        notification.when = System.currentTimeMillis();
        RemoteViews collapseRemoteViews = new RemoteViews(AppLocator.getApp().getPackageName(), R.layout.gk);
        collapseRemoteViews.setTextViewText(R.id.q8, content);
        collapseRemoteViews.setTextViewText(R.id.qc, title);
        collapseRemoteViews.setImageViewResource(R.id.qd, icon);
        collapseRemoteViews.setOnClickPendingIntent(R.id.qg, createClickIntent(ClickType.Click, typeId, trigger, notificationId));
        RemoteViews expandRemoteViews = new RemoteViews(AppLocator.getApp().getPackageName(), R.layout.gl);
        expandRemoteViews.setTextViewText(R.id.qe, content);
        expandRemoteViews.setTextViewText(R.id.qc, title);
        expandRemoteViews.setImageViewResource(R.id.qd, icon);
        // Only the expanded layout has a cancel target; each createClickIntent call gets its own
        // random request code.
        expandRemoteViews.setOnClickPendingIntent(R.id.qa, createClickIntent(ClickType.Cancel, typeId, trigger, notificationId));
        expandRemoteViews.setOnClickPendingIntent(R.id.qf, createClickIntent(ClickType.Click, typeId, trigger, notificationId));
        RemoteViews headUpRemoteViews = new RemoteViews(AppLocator.getApp().getPackageName(), R.layout.gm);
        headUpRemoteViews.setTextViewText(R.id.q8, content);
        headUpRemoteViews.setTextViewText(R.id.qc, title);
        headUpRemoteViews.setImageViewResource(R.id.qd, icon);
        headUpRemoteViews.setOnClickPendingIntent(R.id.qg, createClickIntent(ClickType.Click, typeId, trigger, notificationId));
        notification.contentView = collapseRemoteViews;
        notification.bigContentView = expandRemoteViews;
        notification.headsUpContentView = headUpRemoteViews;
        QuiteNotificationTrack track = new QuiteNotificationTrack(typeId, trigger);
        // 500ms 后上报通知展示
        handler.postDelayed(track::invoke, 500L);
        getNotificationManager().notify(notificationId, notification);
    }

    public static String getLocalizedString(int resourceId) {
        // Reads through the app's resources, so the text follows the app's current locale.
        return AppLocator.getApp().getResources().getString(resourceId);
    }

    static {
        DispatchReceiver cancelBroadCastReceiver = new DispatchReceiver(3);
        IntentFilter cancelFilter = new IntentFilter("CANCEL_NOTIFICATION_ACTION");
        // Registering here means cancel broadcasts are handled only after something has touched
        // this class.
        ContextCompat.registerReceiver(AppLocator.getApp(), cancelBroadCastReceiver, cancelFilter, 4);
        notificationManager = LazyKt.lazy(QuiteNotificationManager.INSTANCE);
        handler = new Handler(Looper.getMainLooper());
    }
}
