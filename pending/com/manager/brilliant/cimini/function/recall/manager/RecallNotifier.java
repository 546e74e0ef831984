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

import com.manager.brilliant.cimini.MApp;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.recall.handler.HeadsUpLoopInfo;
import com.manager.brilliant.cimini.function.recall.handler.RecallHeadsUpLoopHandler;
import com.manager.brilliant.cimini.function.recall.handler.RecallHeadsUpLooperHandler;
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallContent;
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData;
import com.manager.brilliant.cimini.function.util.DebugUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import collapsed.CollapsedViewFactory;
import core.AppLocator;
import expanded.ExpandedViewFactory;
import kotlin.Lazy;
import lists.ListUtils;
import prefs.SpHelper;

/**
 * Builds and posts recall notifications. It holds its own image loader and a handler bound to the
 * main thread.
 */
public final class RecallNotifier {

    public final Context context;

    public final long timeoutMillis;

    public final ConcurrentHashMap pendingMap;

    public final coil.h_2 imageLoader;

    public final Handler handler;

    public RecallNotifier(Context context) {
        this.context = context;
        timeoutMillis = 2000L;
        pendingMap = new ConcurrentHashMap<>();
        Lazy baseUrl = MApp.baseUrl;
        MApp app = AppLocator.getApp();
        coil.e_2 loaderBuilder = new coil.e_2(app);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        // Only one decoder is registered. The other component lists are empty but still passed, so
        // the loader receives a complete registry.
        decoders.add(new coil.decode.r_2());
        List interceptorList = ListUtils.toImmutableList(interceptors);
        List mapperList = ListUtils.toImmutableList(mappers);
        List keyerList = ListUtils.toImmutableList(keyers);
        List fetcherList = ListUtils.toImmutableList(fetchers);
        List decoderList = ListUtils.toImmutableList(decoders);
        loaderBuilder.c = new coil.b(interceptorList, mapperList, keyerList, fetcherList, decoderList);
        imageLoader = loaderBuilder.a();
        // The handler uses the main looper, so its callback runs on the UI thread.
        Looper mainLooper = Looper.getMainLooper();
        androidx.compose.ui.graphics.layer.c callback = new androidx.compose.ui.graphics.layer.c(this, 2);
        handler = new Handler(mainLooper, callback);
    }

    /**
     * Posts one recall notification. If notifications or the channel are disabled, it logs
     * "popup_notification_fail" with a reason and returns without posting.
     */
    public static void showNotification(Drawable drawable, RecallData recallData, RecallLaunchStyle recallLaunchStyle,
            RecallRoutes recallRoutes, int launchCounter) {
        Lazy baseUrl = MApp.baseUrl;
        Context app = AppLocator.getApp();
        NotificationManagerCompat notificationManagerCompatFrom = NotificationManagerCompat.from(app);
        com.bumptech.glide.d.i(notificationManagerCompatFrom, "from(...)");
        if (!notificationManagerCompatFrom.areNotificationsEnabled()) {
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("reason", "notification_disable");
            kotlin.reflect.full.a_2.R(null, "popup_notification_fail", map);
            return;
        }
        if (AppLocator.getApp().isVerified()) {
            Lazy debugUtil = DebugUtil.instanceLazy;
            com.bumptech.glide.d.j(recallData.content.action, "action");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Notification channels exist only from API 26.
        if (sdkInt >= 26) {
            // The two literals never compare equal, so this always deletes the "heartfit_"
            // channel.
            notificationManagerCompatFrom.deleteNotificationChannel(com.bumptech.glide.d.e("heartfit", "heartfit_") ? "heartfit" : "heartfit_");
            com.bumptech.glide.load.resource.bitmap.n_2.w();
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
        int lpType = SpHelper.getInstance(app).getSp("page_recall").getInt("key_rc_notification_lp_type", 1);
        Lazy dialogEnableStyle = RecallUtil.mDialogEnableStyle;
        String scene = recallData.scene;
        RecallContent content = recallData.content;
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
        String style = kotlin.collections.a0_2.s0(styles, null, null, null,
                RecallAlertManager$LaunchStyle$getLaunchTrackValue$1.INSTANCE, 31);
        com.bumptech.glide.d.j(scene, "scene");
        com.bumptech.glide.d.j(content, "content");
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("style", style);
        map.put("launch_counter", launchCounter);
        map.put("scene", scene);
        map.put("glb_trigger", recallData.trigger);
        String fsiEnv = RecallUtil.getFsiEnv(AppLocator.getApp());
        if (fsiEnv != null) {
            map.put("fsi_env", fsiEnv);
        }
        RecallUtil.putContentParams(map, content);
        // The launch event is logged before any posting, and for every lpType, including values
        // that post nothing.
        kotlin.reflect.full.a_2.R(null, "event_recall_notification_dialog_launch", map);
        // Type 1 posts the notification right away, type 3 queues it for the heads-up loop
        if (lpType != 1) {
            // Any lpType other than 1 or 3 posts nothing.
            if (lpType == 3) {
                RecallHeadsUpLooperHandler recallHeadsUpLooperHandler = (RecallHeadsUpLooperHandler) RecallHeadsUpLooperHandler.instanceLazy.getValue();
                recallHeadsUpLooperHandler.getClass();
                FunctionType functionType = recallData.type;
                String sceneSegment = RecallUtil.extractDollarSegment(recallData.scene);
                String sceneSuffix = sceneSegment == null ? "" : sceneSegment;
                // The loop count comes from preferences only when the channel exists and the API
                // is above 28. Otherwise it is 1.
                int loopCount = recallHeadsUpLooperHandler.hasChannel("heartfit") && sdkInt > 28
                        ? SpHelper.getInstance(recallHeadsUpLooperHandler.context).getSp("page_recall").getInt("rc_ntf_count_every_trigger", 1) : 1;
                HeadsUpLoopInfo headsUpLoopInfo = new HeadsUpLoopInfo(builder, launchCounter, functionType, loopCount, drawable, sceneSuffix, recallData);
                recallHeadsUpLooperHandler.notifyQueue.add(headsUpLoopInfo);
                // Sends message 1 only when none is pending, so at most one drain of the queue is
                // scheduled at a time.
                if (!recallHeadsUpLooperHandler.hasMessages(1)) {
                    recallHeadsUpLooperHandler.sendEmptyMessage(1);
                }
            }
        } else {
            String channelTag = RecallNotificationHelper.channelTag;
            // Each post gets a fresh id. Because the id also serves as the PendingIntent request
            // code, separate notifications do not overwrite each other's intents.
            int notifyId = RecallAlertManager.getInstance().notifyIdCounter.addAndGet(1);
            RecallAlertManager.getInstance().getClass();
            RecallNotificationHelper.prepare(builder, notifyId, app);
            Intent intent = recallData.intent;
            intent.putExtra("key_notify_id", notifyId);
            // 201326592 is FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT, since API 31 requires a
            // mutability flag. 134217728 is FLAG_UPDATE_CURRENT alone.
            int flags = sdkInt >= 31 ? 201326592 : 134217728;
            PendingIntent activity = PendingIntent.getActivity(AppLocator.getApp(), notifyId, intent, flags);
            com.bumptech.glide.d.i(activity, "getActivity(...)");
            builder.setContentIntent(activity);
            RemoteViews expandedViews = new ExpandedViewFactory().build(recallData.viewStyle, recallData, launchCounter, drawable, notifyId);
            RemoteViews collapsedViews = CollapsedViewFactory.build(recallData.viewStyle, recallData, drawable);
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
            ((RecallHeadsUpLoopHandler) RecallHeadsUpLoopHandler.instanceLazy.getValue())
                    .enqueueNotification(builder, notifyId, launchCounter, recallRoutes.functionType);
            RecallAlertManager.getInstance().getClass();
            RecallNotificationHelper.onNotificationShown(notifyId, app);
            RecallAlertManager.getInstance().logShowEvent("event_recall_notification_dialog_show", app, notifyId, recallData, launchCounter);
            RecallAlertManager.getInstance().getClass();
            // The dismissal intent carries the same notifyId and launchCounter as the shown
            // notification.
            builder.setDeleteIntent(RecallNotificationHelper.createDeleteIntent(app, recallData, launchCounter, notifyId));
        }
    }
}
