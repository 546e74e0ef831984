/*
 * Builds, shows and refreshes the ongoing resident notification and keeps its service running.
 * buildResidentNotification inflates a compact and an expanded RemoteViews layout, and
 * bindNotificationViews fills each one with click targets from createClickPendingIntent, a view
 * gated by the cool-down and the current network speed. showResidentNotification and
 * ensureMiraServiceRunning both check isResidentNotificationEnabled first; that check combines a
 * feature switch in the default preferences with the user's stored choice. The speed comes from
 * NetworkSpeedMonitor's static fields, and the cool-down comes from NotificationSpUtils.
 */
package com.manager.brilliant.cimini.function.util;

import callback.ServiceCallback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.service.MiraManagerService;
import com.manager.brilliant.cimini.function.simplify.MMCommSimplifyFunActivity;

import app.preferences.ProtoSharedPreferences;
import app.service.KeepAliveService;
import keepalive.ServiceStarter;

import t3.AppLocator;

import u5.AppSettings;
import u5.PrefFactory;

public abstract class ResidentNotificationHelper {
    /**
     * Every intent targets the same activity and differs only in its extras, which do not tell
     * PendingIntents apart. The request code built from functionType.hashCode is what keeps each
     * button's intent separate.
     */
    public static PendingIntent createClickPendingIntent(Context context, FunctionType functionType) {
        String str;
        Intent intent = new Intent(context, MMCommSimplifyFunActivity.class);
        intent.putExtra("key_is_from_recall", true);
        intent.putExtra("key_is_from_page_name", "splash_standalone");
        intent.putExtra("key_function_type", functionType);
        // Maps the function type to the click label; for example FLOW_MONITOR becomes
        // "cellulardata", and any type not listed, TOOL_BOX included, becomes "screenshots".
        switch (functionType) {
            case GARBAGE_CLEAN:
                str = "junkclean";
                break;
            case FILE_MANAGER_IMAGE:
                str = "image";
                break;
            case FLOW_MONITOR:
                str = "cellulardata";
                break;
            case SIMILAR_PHOTO:
                str = "similar_photo";
                break;
            case PHOTO_PRIVACY:
                str = "photo_privacy";
                break;
            default:
                str = "screenshots";
                break;
        }
        intent.putExtra("KEY_NOTIFY_BAR_CLICK_FUNCTION_TYPE", str);
        intent.setFlags(67141632);
        // TOOL_BOX also opens tab 1, on top of the "screenshots" label set by the default case.
        if (functionType == FunctionType.TOOL_BOX) {
            intent.putExtra("tab_index", 1);
        }
        // A different flag value is passed on API 31 and above, where Android requires each
        // PendingIntent to declare its mutability.
        return PendingIntent.getActivity(context, functionType.hashCode(), intent, Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
    }

    /**
     * Both the compact and the expanded layout pass through here, so each must contain every view
     * id used below.
     */
    public static void bindNotificationViews(Context context, RemoteViews remoteViews) {
        remoteViews.setOnClickPendingIntent(R.id.l2, createClickPendingIntent(context, FunctionType.GARBAGE_CLEAN));
        remoteViews.setOnClickPendingIntent(R.id.l6, createClickPendingIntent(context, FunctionType.FILE_MANAGER_IMAGE));
        remoteViews.setOnClickPendingIntent(R.id.ld, createClickPendingIntent(context, FunctionType.SIMILAR_PHOTO));
        remoteViews.setOnClickPendingIntent(R.id.mp, createClickPendingIntent(context, FunctionType.FLOW_MONITOR));
        kotlin.Lazy spLazy = NotificationSpUtils.mSp;
        // A stored value of 0 (never clicked) always passes; a click 5 minutes ago gives 300,000
        // ms, which is not above 600,000, so lk gets View.GONE.
        if (System.currentTimeMillis() - NotificationSpUtils.getNotificationSp().getLong("user_last_click_clean", 0L) > NotificationSpUtils.coolDownMillis) {
            remoteViews.setViewVisibility(R.id.lk, 0);
        } else {
            remoteViews.setViewVisibility(R.id.lk, 8);
        }
        long downloadSpeed = NetworkSpeedMonitor.downloadSpeed;
        long uploadSpeed = NetworkSpeedMonitor.uploadSpeed;
        // The larger direction wins and ties go to upload; with download 120 and upload 40, the
        // download icon and "120" through string mx are shown.
        if (downloadSpeed > uploadSpeed) {
            remoteViews.setImageViewResource(R.id.le, R.drawable.resident_download_notify);
            // The monitor already stores kilobytes, so 1 or more uses the KB string; 0 shows as
            // 0 B/s.
            long downloadKb = downloadSpeed;
            if (downloadKb > 0) {
                remoteViews.setTextViewText(R.id.a1i, context.getResources().getString(R.string.mx, String.valueOf(downloadKb)));
                // Returning here skips the upload branch below.
                return;
            } else {
                remoteViews.setTextViewText(R.id.a1i, context.getResources().getString(R.string.mw, String.valueOf(downloadSpeed)));
                return;
            }
        }
        // Upload is also shown when both speeds are equal, including both 0, which ends in the mw
        // string with "0".
        remoteViews.setImageViewResource(R.id.le, R.drawable.resident_upload_notify);
        long uploadKb = uploadSpeed;
        if (uploadKb > 0) {
            remoteViews.setTextViewText(R.id.a1i, context.getResources().getString(R.string.mx, String.valueOf(uploadKb)));
        } else {
            remoteViews.setTextViewText(R.id.a1i, context.getResources().getString(R.string.mw, String.valueOf(uploadSpeed)));
        }
    }

    /**
     * Builds an ongoing notification that does not auto-cancel, titled with string av. Its compact
     * and expanded custom layouts are bound separately, so each one carries its own PendingIntents
     * and speed text.
     */
    public static Notification buildResidentNotification(Context context) {
        d.j(context, "cxt");
        NotificationManagerCompat from = NotificationManagerCompat.from(context);
        d.i(from, "from(...)");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.manager.brilliant.cimini.notification_");
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setContentTitle(context.getResources().getString(R.string.av));
        builder.setDefaults(8);
        builder.setVibrate(null);
        builder.setGroup("resident_notification");
        builder.setSmallIcon(R.drawable.pi);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.pi));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.resident_notification_clean_up_layout);
        bindNotificationViews(context, remoteViews);
        // The same compact view goes to both setContent and setCustomContentView.
        builder.setContent(remoteViews);
        builder.setCustomContentView(remoteViews);
        RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.resident_notification_clean_up_max_layout);
        bindNotificationViews(context, remoteViews2);
        builder.setCustomBigContentView(remoteViews2);
        // Notification channels exist only on API 26 and above. There, a channel from a_2.A is
        // passed through further a_2 calls and registered before the notification is built.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = com.google.android.gms.common.wrappers.a_2.A(context.getResources().getString(R.string.av));
            com.google.android.gms.common.wrappers.a_2.B(channel);
            com.google.android.gms.common.wrappers.a_2.q(channel, new AudioAttributes.Builder().setUsage(5).build());
            com.google.android.gms.common.wrappers.a_2.D(channel);
            from.createNotificationChannel(channel);
        }
        // Silent, so updating the notification again makes no sound or vibration.
        builder.setSilent(true);
        Notification build = builder.build();
        d.i(build, "build(...)");
        return build;
    }

    /**
     * If the service is already running, only its notification is refreshed. Otherwise a
     * ServiceStarter singleton is created if needed and asked to start the service, passing on the
     * foreground flag. Any Throwable is swallowed, so a failure leaves no trace for the caller.
     */
    public static final void ensureMiraServiceRunning(boolean foreground) {
        if (!isResidentNotificationEnabled()) {
            return;
        }
        try {
            Context app = AppLocator.getApp();
            ComponentName componentName = new ComponentName(app, MiraManagerService.class);
            Context app2 = AppLocator.getApp();
            Intent intent = new Intent(app2, MiraManagerService.class);
            if (ServiceStarter.isServiceRunning(AppLocator.getApp(), componentName)) {
                KeepAliveService.instance.refreshNotification();
            } else {
                Context app3 = AppLocator.getApp();
                ServiceStarter starter = ServiceStarter.instance;
                if (starter == null) {
                    // Double-checked locking, so that concurrent callers create only one
                    // ServiceStarter.
                    synchronized (ServiceStarter.class) {
                        if (ServiceStarter.instance == null) {
                            ServiceStarter.instance = new ServiceStarter(app3);
                        }
                    }
                    starter = ServiceStarter.instance;
                }
                starter.startService(intent, new ServiceCallback(), foreground);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Returns false when key_fgs_enable is false. Otherwise it returns the user's toolbar choice,
     * falling back to key_fgs_default_status when the user has never chosen; both keys default to
     * true. For example, feature on, default off and no user choice gives false.
     */
    public static boolean isResidentNotificationEnabled() {
        boolean fgsEnabled = ((ProtoSharedPreferences) PrefFactory.getInstance(AppLocator.getApp()).getDefaultPreferences()).getBoolean("key_fgs_enable", true);
        boolean enabledByDefault = false;
        if (!fgsEnabled) {
            return false;
        }
        kotlin.Lazy spLazy = NotificationSpUtils.mSp;
        boolean defaultStatus = ((ProtoSharedPreferences) PrefFactory.getInstance(AppLocator.getApp()).getDefaultPreferences()).getBoolean("key_fgs_default_status", true);
        AppSettings notificationSp = NotificationSpUtils.getNotificationSp();
        if (defaultStatus) {
            enabledByDefault = true;
        }
        return notificationSp.getBoolean("user_set_notification_toolbar", enabledByDefault);
    }

    /**
     * Posts the notification only when it is enabled and POST_NOTIFICATIONS is granted. Any
     * exception while building or posting is printed and also skips the channel cleanup that
     * follows.
     */
    public static void showResidentNotification(Context context) {
        d.j(context, "cxt");
        if (!isResidentNotificationEnabled()) {
            return;
        }
        try {
            NotificationManagerCompat from = NotificationManagerCompat.from(context);
            d.i(from, "from(...)");
            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            // The fixed id 10101 means repeated calls replace one notification instead of adding
            // new ones.
            from.notify(10101, buildResidentNotification(context));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // After a successful post, deletes the channel whose id has no trailing underscore if it
        // exists; errors here are ignored.
        try {
            NotificationManagerCompat from2 = NotificationManagerCompat.from(context);
            d.i(from2, "from(...)");
            NotificationChannel notificationChannel = from2.getNotificationChannel("com.manager.brilliant.cimini.notification");
            if (notificationChannel != null) {
                from2.deleteNotificationChannel("com.manager.brilliant.cimini.notification");
            }
        } catch (Exception unused) {
        }
    }
}
