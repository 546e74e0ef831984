package com.manager.brilliant.cimini.function.recall.manager;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.Application;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.recall.handler.HeadsUpLoopInfo;
import com.manager.brilliant.cimini.function.recall.handler.RecallHeadsUpLoopHandler;
import com.manager.brilliant.cimini.function.recall.handler.RecallHeadsUpLooperHandler;
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallContentEntity;
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import collapsed.CollapsedViewFactory;
import t3.AppLocator;
import expanded.ExpandedViewFactory;
import coil.ImageLoader;
import coil.decode.BitmapFactoryDecoder;
import u5.PrefFactory;

/**
 * Builds and posts recall notifications. It holds its own image loader and a handler bound to the
 * main thread.
 */
public final class RecallNotifier {

    public final Context context;

    public final long timeoutMillis;

    public final ConcurrentHashMap pendingMap;

    public final ImageLoader imageLoader;

    public final Handler handler;

    public RecallNotifier(Context context) {
        this.context = context;
        timeoutMillis = 2000L;
        pendingMap = new ConcurrentHashMap<>();
        Application app = AppLocator.getApp();
        // Only one decoder is registered.
        imageLoader = new ImageLoader.Builder(app)
                .components(new coil.ComponentRegistry.Builder().add(new BitmapFactoryDecoder.Factory()).build())
                .build();
        // The handler uses the main looper, so its callback runs on the UI thread.
        Looper mainLooper = Looper.getMainLooper();
        // A timeout (what = notifyId) shows the notification with the route icon when the icon
        // download did not finish in time.
        handler = new Handler(mainLooper, msg -> {
            RecallRequest request = (RecallRequest) pendingMap.remove(msg.what);
            if (request != null) {
                showNotification(ContextCompat.getDrawable(context, request.data.icon), request.data, request.launchStyle, request.actionConfig, msg.what);
            }
            return true;
        });
    }

    /**
     * Posts one recall notification. If notifications or the channel are disabled, it logs
     * "popup_notification_fail" with a reason and returns without posting.
     */
    public static void showNotification(Drawable drawable, RecallData recallData, RecallLaunchStyle recallLaunchStyle,
            RecallRoutes recallRoutes, int launchCounter) {
        Context app = AppLocator.getApp();
        NotificationManagerCompat notificationManagerCompatFrom = NotificationManagerCompat.from(app);
        com.bumptech.glide.d.i(notificationManagerCompatFrom, "from(...)");
        if (!notificationManagerCompatFrom.areNotificationsEnabled()) {
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("reason", "notification_disable");
            kotlin.reflect.full.a_2.R(null, "popup_notification_fail", map);
            return;
        }
        if (RecallUtil.INSTANCE.isVerified()) {
            com.bumptech.glide.d.j(recallData.content.action, "action");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Notification channels exist only from API 26.
        if (sdkInt >= 26) {
            // The two literals never compare equal, so this always deletes the "heartfit_"
            // channel.
            notificationManagerCompatFrom.deleteNotificationChannel(com.bumptech.glide.d.e("heartfit", "heartfit_") ? "heartfit" : "heartfit_");
            NotificationChannel notificationChannel = com.google.android.gms.common.wrappers.a_2.a();
            com.google.android.gms.common.wrappers.a_2.q(notificationChannel, new AudioAttributes.Builder().setUsage(5).build());
            com.google.android.gms.common.wrappers.a_2.B(notificationChannel);
            com.google.android.gms.common.wrappers.a_2.D(notificationChannel);
            notificationManagerCompatFrom.createNotificationChannel(notificationChannel);
            NotificationChannel notificationChannel2 = notificationManagerCompatFrom.getNotificationChannel("heartfit");
            // Importance 0 is IMPORTANCE_NONE, meaning the user blocked the channel. Posting would
            // show nothing, so the failure is recorded instead.
            if (notificationChannel2 != null && notificationChannel2.getImportance() == 0) {
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("reason", "channel_disable");
                kotlin.reflect.full.a_2.R(null, "popup_notification_fail", map);
                return;
            }
        }
        // This channel id must match the channel checked above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "heartfit");
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.pi);
        builder.setOngoing(false);
        builder.setContentTitle(app.getResources().getString(R.string.av));
        // 8 is DEFAULT_LIGHTS. Sound and vibration do not come from the defaults, and vibration is
        // cleared on the next line.
        builder.setDefaults(8);
        builder.setVibrate(null);
        builder.setLargeIcon(BitmapFactory.decodeResource(app.getResources(), R.drawable.pi));
        builder.setGroupSummary(false);
        // 1 is PRIORITY_HIGH, which devices before API 26 use to decide heads-up display.
        builder.setPriority(1);
        builder.setOnlyAlertOnce(false);
        // Falls back to 1, the immediate-post path, when the preference is unset.
        int lpType = PrefFactory.get(app).getStore("page_recall").getInt("key_rc_notification_lp_type", 1);
        String scene = recallData.scene;
        RecallContentEntity content = recallData.content;
        recallLaunchStyle.getClass();
        ArrayList styles = new ArrayList<>();
        String notificationText = recallLaunchStyle.notificationText;
        if (notificationText != null && notificationText.length() != 0) {
            styles.add(notificationText);
        }
        String dialogText = recallLaunchStyle.dialogText;
        if (dialogText != null && dialogText.length() != 0) {
            styles.add(dialogText);
        }
        String fsiDialogText = recallLaunchStyle.fsiDialogText;
        // Unlike the two checks above, an empty fsiDialogText is still added to the launch track
        // value.
        if (fsiDialogText != null) {
            styles.add(fsiDialogText);
        }
        String style = TextUtils.join(", ", styles);
        com.bumptech.glide.d.j(scene, "scene");
        com.bumptech.glide.d.j(content, "content");
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("style", style);
        map.put("launch_counter", launchCounter);
        map.put("scene", scene);
        map.put("glb_trigger", recallData.trigger);
        String fsiEnv = RecallUtil.INSTANCE.buildEnvironmentString(AppLocator.getApp());
        if (fsiEnv != null) {
            map.put("fsi_env", fsiEnv);
        }
        RecallUtil.INSTANCE.putContentParams(map, content);
        // The launch event is logged before any posting, and for every lpType, including values
        // that post nothing.
        kotlin.reflect.full.a_2.R(null, "event_recall_notification_dialog_launch", map);
        // Type 1 posts the notification right away, type 3 queues it for the heads-up loop
        if (lpType != 1) {
            // Any lpType other than 1 or 3 posts nothing.
            if (lpType == 3) {
                RecallHeadsUpLooperHandler recallHeadsUpLooperHandler = RecallHeadsUpLooperHandler.instanceLazy.getValue();
                recallHeadsUpLooperHandler.getClass();
                FunctionType functionType = recallData.type;
                String sceneSegment = RecallUtil.INSTANCE.extractDollarSegment(recallData.scene);
                String sceneSuffix = sceneSegment == null ? "" : sceneSegment;
                // The loop count comes from preferences only when the channel exists and the API
                // is above 28. Otherwise it is 1.
                int loopCount = recallHeadsUpLooperHandler.isChannelEnabled("heartfit") && sdkInt > 28
                        ? PrefFactory.get(recallHeadsUpLooperHandler.getContext()).getStore("page_recall").getInt("rc_ntf_count_every_trigger", 1) : 1;
                HeadsUpLoopInfo headsUpLoopInfo = new HeadsUpLoopInfo(builder, launchCounter, functionType, "heartfit", loopCount, drawable, sceneSuffix, recallData);
                recallHeadsUpLooperHandler.getNotifyQueue().add(headsUpLoopInfo);
                // Sends message 1 only when none is pending, so at most one drain of the queue is
                // scheduled at a time.
                if (!recallHeadsUpLooperHandler.hasMessages(1)) {
                    recallHeadsUpLooperHandler.sendEmptyMessage(1);
                }
            }
        } else {
            // Each post gets a fresh id. Because the id also serves as the PendingIntent request
            // code, separate notifications do not overwrite each other's intents.
            int notifyId = RecallAlertManager.getInstance().alertCounter.addAndGet(1);
            RecallAlertManager.getInstance().getClass();
            NotificationAlert.Companion.applyFullScreenIntent(builder, notifyId, app);
            Intent intent = recallData.intent;
            intent.putExtra("key_notify_id", notifyId);
            // 201326592 is FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT, since API 31 requires a
            // mutability flag. 134217728 is FLAG_UPDATE_CURRENT alone.
            int flags = sdkInt >= 31 ? 201326592 : 134217728;
            PendingIntent activity = PendingIntent.getActivity(AppLocator.getApp(), notifyId, intent, flags);
            com.bumptech.glide.d.i(activity, "getActivity(...)");
            builder.setContentIntent(activity);
            RemoteViews expandedViews = new ExpandedViewFactory().build(recallData.uiTemplate, recallData, launchCounter, drawable, notifyId);
            RemoteViews collapsedViews = CollapsedViewFactory.build(recallData.uiTemplate, recallData, drawable);
            // A unique group per id keeps recall notifications from being bundled together.
            builder.setGroup("heartfit_" + notifyId);
            // From API 31 the collapsed layout is the normal view and the expanded layout is the
            // big view. Earlier APIs use the expanded layout for both.
            if (sdkInt >= 31) {
                builder.setContent(collapsedViews);
                builder.setCustomContentView(collapsedViews);
                builder.setCustomBigContentView(expandedViews);
            } else {
                builder.setContent(expandedViews);
                builder.setCustomContentView(expandedViews);
            }
            builder.setCustomHeadsUpContentView(expandedViews);
            RecallHeadsUpLoopHandler.Companion.getInstance()
                    .showNotification(builder, notifyId, launchCounter, recallRoutes.functionType);
            RecallAlertManager.getInstance().getClass();
            NotificationAlert.Companion.cancelOldNotifications(notifyId, app);
            NotificationAlert.Companion.getMNotificationAlert().delayedAlert("event_recall_notification_dialog_show", app, notifyId, recallData, launchCounter);
            RecallAlertManager.getInstance().getClass();
            // The dismissal intent carries the same notifyId and launchCounter as the shown
            // notification.
            builder.setDeleteIntent(NotificationAlert.Companion.buildCancelPendingIntent(app, recallData, launchCounter, notifyId));
        }
    }
}
