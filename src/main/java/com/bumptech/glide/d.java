/*
 * Holds static helpers of several unrelated kinds. There are Kotlin-style null, equality and
 * comparison checks that cut their own frames from the stack trace with F and name the caller with
 * n. There is Facebook app-event logging of app activation and deactivation, Firebase messaging
 * analytics, device identifier lookups and status bar sizing. Recall notifications flow from J,
 * which walks a fixed priority list and stops at the first type K manages to show. K reads the
 * "page_recall" remote config and the per-type show times and counts kept in the
 * "notification_shower" preferences, posts the notification, then updates the times and counts
 * that the next J and K calls read.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import coil.decode.v_2;

import com.bumptech.glide.load.engine.n0_2;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.internal.q_2;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.notification.NotificationHelper;
import com.manager.brilliant.cimini.function.notification.RandomStrManager;
import com.manager.brilliant.cimini.function.notification.bean.FCMEnum;
import com.manager.brilliant.cimini.function.util.NotificationSpUtils;

import app.util.AppHelper;
import com.google.firebase.messaging.NotificationParams;
import t3.AppLocator;
import app.bean.NotificationShowBean;
import app.bean.TriggerBean;
import connector.EventConnector;
import connector.EventConnectorImpl;
import holder.IntHolder;
import marker.Marker;
import u5.PrefFactory;
import u5.AppSettings;
import text.StringConcat;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.KMutableProperty;

import org.json.JSONObject;

public abstract class d {
    // Upper bounds in ms of the session quanta that C reports: 5, 15 and 30 minutes, 1, 6 and 12
    // hours, 1, 2, 3, 7, 14, 21, 28, 60, 90, 120, 150, 180 and 365 days.
    public static final long[] a_4 = {300000L, 900000L, 1800000L, 3600000L, 21600000L, 43200000L, 86400000L, 172800000L, 259200000L, 604800000L, 1209600000L, 1814400000L, 2419200000L, 5184000000L, 7776000000L, 10368000000L, 12960000000L, 15552000000L, 31536000000L};
    /**
     * Single shared instances created once when the class loads.
     */
    public static final Marker b_3 = new Marker("NO_OWNER", 9, 0);
    public static final Marker c_3 = new Marker("ALREADY_LOCKED_BY_OWNER", 9, 0);
    public static final IntHolder d_3 = new IntHolder(0);
    public static final IntHolder e = new IntHolder(1);

    /**
     * Returns true only when the activity exists and is neither finishing nor destroyed, so
     * callers can use it as a guard before touching its window or showing UI.
     */
    public static boolean A(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /**
     * Logs the activate event with launch source "Unclassified". It then reads the current flush
     * behavior under the same lock that guards it elsewhere and flushes queued events at once
     * unless the behavior is EXPLICIT_ONLY.
     */
    public static void B(String applicationId, String loggerKey) {
        Bundle bundle = new Bundle();
        bundle.putString("fb_mobile_launch_source", "Unclassified");
        new com.facebook.appevents.internal.k_2(applicationId, loggerKey).d(bundle, "fb_mobile_activate_app");
        AppEventsLogger$FlushBehavior flushBehavior;
        synchronized (com.facebook.appevents.l_2.e) {
            flushBehavior = com.facebook.appevents.l_2.d_3;
        }
        if (flushBehavior != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY) {
            com.facebook.appevents.l_2.a();
        }
    }

    /**
     * Builds and logs the deactivate event from sessionInfo. The gap since the previous session is
     * d_3 (0 when null) minus c_3, and the session length is c_3 minus b (0 when either is null).
     * A negative result of either is logged and replaced by 0. c_3 is unboxed directly, so it must
     * be non-null.
     */
    public static void C(String applicationId, com.facebook.appevents.internal.l_2 sessionInfo, String loggerKey) {
        Long laterTime = (Long) sessionInfo.d_3;
        Long zero = 0L;
        Long timeBetweenSessions = (laterTime == null ? 0L : laterTime.longValue()) - (Long) sessionInfo.c_3;
        if (timeBetweenSessions < 0L) {
            LoggingBehavior behavior = LoggingBehavior.REQUESTS;
            HashMap loggerTokens = q_2.b;
            com.facebook.k_2.d();
            timeBetweenSessions = zero;
        }
        // When the length is negative, `zero` keeps its 0 value, so the event reports a
        // zero-length session instead of a negative one.
        Long startTime = (Long) sessionInfo.b;
        Long eventTime;
        long lengthMillis;
        if (startTime != null && (eventTime = (Long) sessionInfo.c_3) != null) {
            lengthMillis = eventTime - startTime;
        } else {
            lengthMillis = 0L;
        }
        Long sessionLength = lengthMillis;
        if (sessionLength < 0L) {
            LoggingBehavior behavior = LoggingBehavior.REQUESTS;
            HashMap loggerTokens = q_2.b;
            com.facebook.k_2.d();
        } else {
            zero = sessionLength;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("fb_mobile_app_interruptions", sessionInfo.a);
        Locale locale = Locale.ROOT;
        int quanta = 0;
        // Finds the first bound that is at least the gap. A 10-minute gap (600000 ms) passes index
        // 0 (300000) and stops at index 1 (900000), giving "session_quanta_1". A gap of 0 gives
        // quanta 0, and a gap above every bound ends at 19.
        while (true) {
            long[] bounds = a_4;
            if (quanta >= 19 || bounds[quanta] >= timeBetweenSessions.longValue()) {
                break;
            }
            quanta++;
        }
        bundle.putString("fb_mobile_time_between_sessions", String.format(locale, "session_quanta_%d", Integer.valueOf(quanta)));
        // A missing launch source falls back to "Unclassified", the same value B sends on
        // activation.
        n0_2 launchSource = (n0_2) sessionInfo.e;
        bundle.putString("fb_mobile_launch_source", launchSource == null ? "Unclassified" : launchSource.toString());
        // The log time is c_3 converted from milliseconds to whole seconds.
        bundle.putLong("_logTime", ((Long) sessionInfo.c_3).longValue() / 1000);
        // The value is the session length in whole seconds, truncated by long division before the
        // cast. For example 90500 ms becomes 90.0.
        new com.facebook.appevents.internal.k_2(applicationId, loggerKey).f("fb_mobile_deactivate_app", (double) (zero / 1000L), bundle, false, com.facebook.appevents.internal.c.a());
    }

    /**
     * Returns silently when no default FirebaseApp exists, because getInstance throws
     * IllegalStateException in that case. Otherwise it copies selected message fields from the
     * incoming bundle into a fresh analytics bundle and logs it through the registered
     * EventConnector, if one is present.
     */
    public static void D(Bundle bundle, String eventName) {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException ignored) {
            return;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle bundle2 = new Bundle();
        String tracedRequest = bundle.getString("google.c.a.c_id");
        if (tracedRequest != null) {
            bundle2.putString("_nmid", tracedRequest);
        }
        String analyticsLabel = bundle.getString("google.c.a.c_l");
        if (analyticsLabel != null) {
            bundle2.putString("", analyticsLabel);
        }
        String projectId = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(projectId)) {
            bundle2.putString("label", projectId);
        }
        String messageChannel = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            bundle2.putString("message_channel", messageChannel);
        }
        // The sender is kept only when it is a topic ("/topics/..."). Any other sender, or none,
        // is dropped.
        String protoBind = bundle.getString("from");
        String proto = null;
        if (protoBind == null || !protoBind.startsWith("/topics/")) {
            protoBind = null;
        }
        if (protoBind != null) {
            bundle2.putString("", protoBind);
        }
        // Numeric fields that fail to parse are skipped, not reported, so one bad value does not
        // stop the event from being logged.
        String dataString = bundle.getString("google.c.a.ts");
        if (dataString != null) {
            try {
                bundle2.putInt("", Integer.parseInt(dataString));
            } catch (NumberFormatException ignored) {
            }
        }
        if (bundle.containsKey("google.c.a.udt")) {
            proto = bundle.getString("google.c.a.udt");
        }
        if (proto != null) {
            try {
                bundle2.putInt("", Integer.parseInt(proto));
            } catch (NumberFormatException ignored) {
            }
        }
        // The message kind is "display" when the bundle carries notification fields and "data"
        // otherwise.
        String activityStart = true != NotificationParams.isNotification(bundle) ? "data" : "display";
        if ("".equals(eventName) || "".equals(eventName)) {
            bundle2.putString("", activityStart);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            bundle2.toString();
        }
        FirebaseApp appRegistry = FirebaseApp.getInstance();
        appRegistry.ensureActive();
        // When no connector is registered, for example because analytics is absent, the event is
        // simply not sent.
        EventConnector eventConnector = (EventConnector) appRegistry.components.get(EventConnector.class);
        if (eventConnector != null) {
            ((EventConnectorImpl) eventConnector).logEvent("", eventName, bundle2);
        }
    }

    public static Process E() throws IOException {
        return Runtime.getRuntime().exec("", null);
    }

    // Drops the frames up to and including the last one of the given class.
    public static void F(String className, RuntimeException exception) {
        // Scans the whole trace so that the last matching frame wins. For [d, d, Caller, Main] the
        // last index is 1, and the copy keeps [Caller, Main]. With no match the index stays -1 and
        // the full trace is kept.
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        exception.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    // Light status bar with the layout drawn behind it.
    public static void G(Activity activity) {
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(9216);
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds the AdMob watermark to the Pangle request's extra info, but only when both the ad
     * string and the watermark are non-empty. If the request has no map yet, a new one is created.
     */
    public static void H(PAGRequest pagRequest, String adString, MediationAdConfiguration mediationAdConfiguration) {
        if (TextUtils.isEmpty(adString)) {
            return;
        }
        String watermark = mediationAdConfiguration.getWatermark();
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        Map<String, Object> extraInfo = pagRequest.getExtraInfo();
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("admob_watermark", watermark);
        // Sets the map back explicitly, because it may be the new map created above rather than
        // one already held by the request.
        pagRequest.setExtraInfo(extraInfo);
    }

    /**
     * Returns true only for non-null intents whose action is not the direct-boot receive action
     * and whose extras carry "1" under "google.c.a.e". A null intent or missing extras gives
     * false.
     */
    public static boolean I(Intent intent) {
        if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            return false;
        }
        Bundle extras = intent.getExtras();
        return extras != null && "1".equals(extras.getString("google.c.a.e"));
    }

    // Shows the first recall notification that the throttling rules allow.
    public static void J(int trigger) {
        List listOfVarargs;
        // Debounces J to one run per 2000 ms. The timestamp is updated before any other check, so
        // a second call within 2 s is dropped even when the first one showed nothing.
        if (System.currentTimeMillis() - AppLocator.launchTime < 2000L) {
            return;
        }
        AppLocator.launchTime = System.currentTimeMillis();
        // List order is the priority order, and Install and UnInstall are not in it. The loop
        // below stops at the first type K actually shows, so at most one notification is posted
        // per call.
        listOfVarargs = CollectionsKt.listOf(new FCMEnum[]{FCMEnum.JunkClean, FCMEnum.BigFile, FCMEnum.JunkCleanLongTime, FCMEnum.JunkCleanLongTimeAlias, FCMEnum.JunkCleanAlias, FCMEnum.SimilarPicture, FCMEnum.SimilarPictureAlias, FCMEnum.AppLock, FCMEnum.PhotoPrivacyAlias, FCMEnum.NotificationClean, FCMEnum.PhotoPrivacy, FCMEnum.BigFileAlias});
        SharedPreferences sharedPreferences = AppLocator.getApp().getSharedPreferences("notification_shower", 0);
        i(sharedPreferences, "getSharedPreferences(...)");
        long lastShowTime = sharedPreferences.getLong("key_last_noti_show_time", 0L);
        long elapsed = System.currentTimeMillis() - lastShowTime;
        JSONObject recallConfig;
        try {
            // A missing or unparsable config falls back to an empty object, so the defaults passed
            // to optLong and optInt apply.
            String string = PrefFactory.getInstance(AppLocator.getApp()).getStore("page_recall").getString("", "");
            String json = string == null ? "" : string;
            recallConfig = new JSONObject(json);
        } catch (Exception e) {
            recallConfig = new JSONObject();
        }
        // noti_interval is in seconds and is the global gap between any two recall notifications.
        // With the default of 10 and a last show 8 s ago, no type is tried.
        boolean intervalPassed = elapsed >= recallConfig.optLong("noti_interval", 10L) * 1000L;
        if (intervalPassed) {
            // Shared across every K call in this loop so that the trigger event is logged once per
            // J call, by whichever K first gets past its throttling checks.
            AtomicBoolean atomicBoolean = new AtomicBoolean(true);
            Iterator iterator = listOfVarargs.iterator();
            while (iterator.hasNext()) {
                FCMEnum fcmEnum = (FCMEnum) iterator.next();
                if (K(trigger, new NotificationShowBean(fcmEnum, ""), true, atomicBoolean)) {
                    break;
                }
            }
        }
    }

    /**
     * Parses the value's text form as an int. Non-numeric text throws NumberFormatException, and
     * null throws NullPointerException.
     */
    public static final int O(Object value) {
        return Integer.parseInt(value.toString());
    }

    /**
     * Stores the per-type show count under "key_noti_show_number_" plus the type id string. K
     * reads the same key for its daily cap.
     */
    public static void P(Application app, int count, String func) {
        w(app).edit().putInt("key_noti_show_number_".concat(func), count).apply();
    }

    /**
     * Decides whether one notification type may be shown now and, if so, shows it and records it.
     * It returns false as soon as a check fails: the long-time junk rule, interval or daily cap,
     * notifications disabled, or the channel turned off. Nothing is written to preferences on
     * those paths, except the count reset when the last show was not today.
     */
    public static boolean K(int trigger, final NotificationShowBean notificationShowBean, boolean limitPerDay, final AtomicBoolean atomicBoolean) {
        JSONObject recallConfig;
        try {
            String string = PrefFactory.getInstance(AppLocator.getApp()).getStore("page_recall").getString("", "");
            String json = string == null ? "" : string;
            recallConfig = new JSONObject(json);
        } catch (Exception e) {
            recallConfig = new JSONObject();
        }
        JSONObject scenes = recallConfig.optJSONObject("scenes");
        if (scenes == null) {
            scenes = new JSONObject();
        }
        // Each scene in the remote config becomes a TriggerBean of interval in seconds and max_num
        // per day, with 0 for any missing value. An exception partway through keeps the scenes
        // parsed so far.
        HashMap sceneBeans = new HashMap<>();
        try {
            Iterator keys = scenes.keys();
            if (keys != null) {
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    g(key);
                    JSONObject intervalScene;
                    JSONObject maxNumScene;
                    sceneBeans.put(key,
                            new TriggerBean((intervalScene = scenes.optJSONObject(key)) != null ? intervalScene.optLong("interval") : 0L,
                            (maxNumScene = scenes.optJSONObject(key)) != null ? maxNumScene.optInt("max_num") : 0));
                }
            }
        } catch (Exception ignored) {
        }
        FCMEnum fcmEnum = notificationShowBean.fcmEnum;
        j(fcmEnum, "");
        String sceneKey;
        // Maps each type to its scene key in the remote config. Alias types have their own keys,
        // so the config can throttle them separately.
        switch (fcmEnum) {
            case JunkClean:
                sceneKey = "junk_clean";
                break;
            case Install:
                sceneKey = "install";
                break;
            case UnInstall:
                sceneKey = "uninstall";
                break;
            case PhotoPrivacy:
                sceneKey = "photo_privacy";
                break;
            case SimilarPicture:
                sceneKey = "similar_photo";
                break;
            case NotificationClean:
                sceneKey = "notification_clean";
                break;
            case BigFile:
                sceneKey = "large_file";
                break;
            case AppLock:
                sceneKey = "app_lock";
                break;
            case JunkCleanLongTime:
                sceneKey = "junk_clean_long_time";
                break;
            case JunkCleanLongTimeAlias:
                sceneKey = "junk_clean_long_time_alias";
                break;
            case JunkCleanAlias:
                sceneKey = "junk_clean_alias";
                break;
            case SimilarPictureAlias:
                sceneKey = "similar_photo_alias";
                break;
            case PhotoPrivacyAlias:
                sceneKey = "photo_privacy_alias";
                break;
            case BigFileAlias:
                sceneKey = "large_file_alias";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TriggerBean triggerBean = (TriggerBean) sceneBeans.get(sceneKey);
        // Defaults for scenes the remote config does not list.
        if (triggerBean == null) {
            switch (fcmEnum) {
                case JunkClean:
                    triggerBean = new TriggerBean(900L, 12);
                    break;
                case JunkCleanLongTime:
                case JunkCleanLongTimeAlias:
                    triggerBean = new TriggerBean(1800L, 2);
                    break;
                case Install:
                case UnInstall:
                    triggerBean = new TriggerBean(60L, 0);
                    break;
                default:
                    triggerBean = new TriggerBean(900L, 5);
                    break;
            }
        }
        // Per-type state lives under keys suffixed with this id, separately from the global
        // "key_last_noti_show_time" that J reads.
        int typeId = fcmEnum.getTypeId();
        long lastShowTime = w(AppLocator.getApp()).getLong("key_last_noti_show_time_".concat(String.valueOf(typeId)), 0L);
        // Long-time junk types are allowed only when the user has clicked clean before and more
        // than 2 days ago. A stored 0, meaning never clicked, also returns false.
        if (fcmEnum == FCMEnum.JunkCleanLongTime || fcmEnum == FCMEnum.JunkCleanLongTimeAlias) {
            long lastCleanClick = NotificationSpUtils.getNotificationSp().getLong("user_last_click_clean", 0L);
            if (!((lastCleanClick <= 0 || System.currentTimeMillis() - lastCleanClick <= TimeUnit.DAYS.toMillis(2L)) ? false : true)) {
                return false;
            }
        }
        // Converts the interval from seconds to milliseconds, so the default 900 becomes 900000,
        // that is 15 minutes.
        long intervalMillis = triggerBean.interval * 1000;
        if (limitPerDay) {
            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing
            // them gives local midnight, so the window below is today from 00:00 to 24:00.
            Calendar calendar = Calendar.getInstance();
            i(calendar, "getInstance(...)");
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            long timeInMillis = calendar.getTimeInMillis();
            // When the last show falls outside today, the daily check is switched off for this
            // call. The stored count is reset to 0 and neither the cap nor the interval is
            // applied. Otherwise both must pass: JunkClean by default allows 12 per day, at least
            // 15 minutes apart.
            if (lastShowTime < timeInMillis || lastShowTime >= TimeUnit.DAYS.toMillis(1L) + timeInMillis) {
                limitPerDay = false;
            }
            if (!limitPerDay) {
                P(AppLocator.getApp(), 0, String.valueOf(fcmEnum.getTypeId()));
            } else if (w(AppLocator.getApp()).getInt("key_noti_show_number_".concat(String.valueOf(typeId)), 0) >= triggerBean.maxNumber || System.currentTimeMillis() - lastShowTime <= intervalMillis) {
                return false;
            }
        } else if (System.currentTimeMillis() - lastShowTime <= intervalMillis) {
            return false;
        }
        // Fires before the permission and channel checks, so the trigger is logged even if those
        // checks then stop the notification.
        if (atomicBoolean.get()) {
            atomicBoolean.set(false);
            LinkedHashMap eventParams = new LinkedHashMap<>();
            eventParams.put("glb_trigger", trigger);
            kotlin.reflect.full.a_2.R(null, "event_recall_trigger", eventParams);
        }
        // With notifications turned off for the app there is nothing to show, and no show time or
        // count is recorded.
        if (!NotificationHelper.getNotificationManager().areNotificationsEnabled()) {
            return false;
        }
        // The channel id is the type id plus 60000, so type 3 uses "60003". The same offset is
        // what the crowding check below matches active notification ids against.
        String channelId = String.valueOf(typeId + 60000);
        j(channelId, "channelId");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = NotificationHelper.getNotificationManager().getNotificationChannel(channelId);
            // Importance 0 is NotificationManager.IMPORTANCE_NONE, meaning the user turned this
            // channel off.
            if (notificationChannel != null && notificationChannel.getImportance() == 0) {
                return false;
            }
        }
        StatusBarNotification[] activeNotifications = NotificationHelper.getNotificationManager().getActiveNotifications();
        i(activeNotifications, "getActiveNotifications(...)");
        ArrayList arrayList = new ArrayList();
        int length = activeNotifications.length;
        for (int index = 0; index < length; index++) {
            StatusBarNotification statusBarNotification = activeNotifications[index];
            // The notification with id 10101 is left out of the count and is never picked for
            // cancelling here.
            if (!(statusBarNotification.getId() == 10101)) {
                arrayList.add(statusBarNotification);
            }
        }
        JSONObject showConfig;
        try {
            String string = PrefFactory.getInstance(AppLocator.getApp()).getStore("page_recall").getString("", "");
            String json = string == null ? "" : string;
            showConfig = new JSONObject(json);
        } catch (Exception e) {
            showConfig = new JSONObject();
        }
        // When the shade already holds max_show_count (default 4) or more counted notifications,
        // exactly one is cancelled first. The choice is an existing notification of the same type
        // if present, otherwise the first in the list. For example, with 4 active and none of this
        // type, the first one goes.
        if (arrayList.size() >= showConfig.optInt("max_show_count", 4)) {
            Object sameType = null;
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((StatusBarNotification) next).getId() == typeId + 60000) {
                        sameType = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            StatusBarNotification sameTypeNotification = (StatusBarNotification) sameType;
            NotificationHelper.cancelNotification(sameTypeNotification != null ? sameTypeNotification.getId() : ((StatusBarNotification) CollectionsKt.first(arrayList)).getId());
        }
        // Picks the icon, title and body for each type. Most titles come from a shuffle bag of
        // string resources, which varies the wording between shows.
        switch (notificationShowBean.fcmEnum) {
            case Install:
                CharSequence appLabel = "";
                String packageName = notificationShowBean.packageName;
                PackageManager packageManager = AppLocator.getApp().getPackageManager();
                try {
                    g(packageName);
                    // Flag 128 is PackageManager.GET_META_DATA. If the package is not found the
                    // label stays empty and the title is formatted with "".
                    PackageItemInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
                    i(applicationInfo, "getApplicationInfo(...)");
                    appLabel = applicationInfo.loadLabel(packageManager);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                String title = AppLocator.getApp().getResources().getString(R.string.pd, appLabel);
                i(title, "getString(...)");
                NotificationHelper.showNotification(R.drawable.qs, typeId, trigger, title, NotificationHelper.getLocalizedString(R.string.px));
                break;
            case UnInstall:
                NotificationHelper.showNotification(R.drawable.r3, typeId, trigger, NotificationHelper.getLocalizedString(R.string.pw), NotificationHelper.getLocalizedString(R.string.px));
                break;
            case JunkClean:
            case JunkCleanAlias:
                NotificationHelper.showNotification(R.drawable.qt, typeId, trigger, NotificationHelper.getLocalizedString(((Number) RandomStrManager.getShuffleBag((List) RandomStrManager.junkClean.getValue()).nextValue()).intValue()), NotificationHelper.getLocalizedString(R.string.px));
                break;
            case BigFile:
            case BigFileAlias:
                NotificationHelper.showNotification(R.drawable.qu, typeId, trigger, NotificationHelper.getLocalizedString(((Number) RandomStrManager.getShuffleBag((List) RandomStrManager.bigFile.getValue()).nextValue()).intValue()), NotificationHelper.getLocalizedString(R.string.px));
                break;
            case PhotoPrivacy:
            case PhotoPrivacyAlias:
                NotificationHelper.showNotification(R.drawable.qy, typeId, trigger, NotificationHelper.getLocalizedString(((Number) RandomStrManager.getShuffleBag((List) RandomStrManager.privacyPhoto.getValue()).nextValue()).intValue()), NotificationHelper.getLocalizedString(R.string.py));
                break;
            case AppLock:
                NotificationHelper.showNotification(R.drawable.qo, typeId, trigger, NotificationHelper.getLocalizedString(((Number) RandomStrManager.getShuffleBag((List) RandomStrManager.appLock.getValue()).nextValue()).intValue()), NotificationHelper.getLocalizedString(R.string.py));
                break;
            case NotificationClean:
                NotificationHelper.showNotification(R.drawable.qw, typeId, trigger, NotificationHelper.getLocalizedString(((Number) RandomStrManager.getShuffleBag((List) RandomStrManager.ntfClean.getValue()).nextValue()).intValue()), NotificationHelper.getLocalizedString(R.string.py));
                break;
            case SimilarPicture:
            case SimilarPictureAlias:
                NotificationHelper.showNotification(R.drawable.r1, typeId, trigger, NotificationHelper.getLocalizedString(((Number) RandomStrManager.getShuffleBag((List) RandomStrManager.simPhoto.getValue()).nextValue()).intValue()), NotificationHelper.getLocalizedString(R.string.py));
                break;
            case JunkCleanLongTime:
            case JunkCleanLongTimeAlias:
                NotificationHelper.showNotification(R.drawable.qt, typeId, trigger, NotificationHelper.getLocalizedString(R.string.p5), NotificationHelper.getLocalizedString(R.string.px));
                break;
            default:
                break;
        }
        // Records the global time read by J, the per-type time read by the interval checks, and
        // the incremented daily count.
        w(AppLocator.getApp()).edit().putLong("key_last_noti_show_time", System.currentTimeMillis()).apply();
        w(AppLocator.getApp()).edit().putLong("key_last_noti_show_time_".concat(String.valueOf(typeId)), System.currentTimeMillis()).apply();
        Application app = AppLocator.getApp();
        String typeIdStr = String.valueOf(typeId);
        j(typeIdStr, "func");
        // The count is read after the possible reset above, so the first show of a new day stores
        // 1.
        P(app, w(app).getInt("key_noti_show_number_".concat(typeIdStr), 0) + 1, typeIdStr);
        return true;
    }

    /**
     * Appends the value's string form to the prefix. A null value becomes the text "null".
     */
    public static String L(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * Always throws, for calls that can only be resolved at compile time.
     */
    public static void M() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Throws UninitializedPropertyAccessException naming the property, with this class's frames
     * trimmed so the trace starts at the caller.
     */
    public static void N(String propertyName) {
        String message = StringConcat.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        F(d.class.getName(), exception);
        throw exception;
    }

    /**
     * Returns a new Mutex that starts unlocked.
     */
    public static kotlinx.coroutines.sync.MutexImpl a() {
        return new kotlinx.coroutines.sync.MutexImpl(false);
    }

    /**
     * Compares with ==, not Float.equals. NaN never equals itself, 0.0f equals -0.0f, and a null
     * boxed side is never equal.
     */
    public static boolean b(float first, Float second) {
        return second != null && first == second.floatValue();
    }

    public static boolean c(Float first, float second) {
        return first != null && first.floatValue() == second;
    }

    /**
     * Null equals only null. Otherwise the primitive values are compared with == as in b and c.
     */
    public static boolean d(Float first, Float second) {
        if (first == null) {
            return second == null;
        }
        return second != null && first.floatValue() == second.floatValue();
    }

    /**
     * Null equals only null. Otherwise the first object's equals decides.
     */
    public static boolean e(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Each check from here to k throws only on null, and trims this class's frames via F so the
     * top frame is the caller. This one throws IllegalStateException with "<name> must not be
     * null".
     */
    public static void f(Object value, String name) {
        if (value == null) {
            IllegalStateException illegalStateException = new IllegalStateException(name.concat(" must not be null"));
            F(d.class.getName(), illegalStateException);
            throw illegalStateException;
        }
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static void g(Object value) {
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException();
            F(d.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Throws a NullPointerException whose message is the given text, unchanged.
     */
    public static void h(Object value, String message) {
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException(message);
            F(d.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The message is the given expression followed by " must not be null", for example
     * "getInstance(...) must not be null".
     */
    public static void i(Object value, String expression) {
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException(androidx.compose.material.a_2.l(expression, " must not be null"));
            F(d.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The message comes from n and names the calling method and the parameter.
     */
    public static void j(Object value, String parameterName) {
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException(n(parameterName));
            F(d.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Same message as j, but thrown as IllegalArgumentException.
     */
    public static void k(Object value, String parameterName) {
        if (value == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(n(parameterName));
            F(d.class.getName(), illegalArgumentException);
            throw illegalArgumentException;
        }
    }

    /**
     * Three-way compare that returns exactly -1, 0 or 1. Because it does not subtract, it cannot
     * overflow, for example when the first value is Integer.MIN_VALUE and the second is 1.
     */
    public static int l(int first, int second) {
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }

    public static int m(long first, long second) {
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }

    // Names the first caller outside this class.
    public static String n(String parameterName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String className = d.class.getName();
        int index;
        // The first loop skips frames above this class, such as Thread.getStackTrace itself. The
        // second skips this class's own frames, so the index lands on the method that called the
        // check.
        for (index = 0; !stackTrace[index].getClassName().equals(className); index++) {
        }
        for (; stackTrace[index].getClassName().equals(className); index++) {
        }
        StackTraceElement caller = stackTrace[index];
        return androidx.compose.material.a_2.r("Parameter specified as non-null is null: method ",
                caller.getClassName(), ".", caller.getMethodName(), ", parameter ").append(parameterName).toString();
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. For example, 25 dp at density 2.75
     * gives 68.75 + 0.5, which truncates to 69.
     */
    public static int o(int dp, Context context) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Pushes the layout below the status bar by setting its top margin to the status bar height.
     * The layout params must be MarginLayoutParams, or the cast throws.
     */
    public static void p(FrameLayout frameLayout) {
        int statusBarHeight = x(frameLayout.getContext());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        marginLayoutParams.topMargin = statusBarHeight;
        frameLayout.setLayoutParams(marginLayoutParams);
    }

    /**
     * Tries the secure android_id, then the system-table android_id, then Build.SERIAL read by
     * reflection. Each step runs only when the previous one gave nothing, and exceptions are
     * swallowed. The result can still be null or empty.
     */
    public static String q(Context context) {
        String string = "";
        try {
            string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(string)) {
            try {
                string = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception ignored) {
            }
        }
        if (string == null || string.length() == 0) {
            try {
                Field declaredField = Build.class.getDeclaredField("SERIAL");
                declaredField.setAccessible(true);
                string = (String) declaredField.get(null);
            } catch (Exception ignored) {
            }
        }
        return string;
    }

    /**
     * Same lookup as q, but null or empty becomes "", so callers never get null.
     */
    public static String r(Context context) {
        String androidId = q(context);
        return TextUtils.isEmpty(androidId) ? "" : androidId;
    }

    public static final int s(kotlin.reflect.jvm.internal.calls.Caller caller) {
        return caller.getParameterTypes().size();
    }

    /**
     * Throws on the main thread, so callers must run it in the background. Any failure in the
     * lookup is printed and turned into "".
     */
    public static String t(Context context) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You can not get advertise ID on main thread!");
        }
        String gaid = "";
        try {
            gaid = AppHelper.getGaid(context);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return gaid;
    }

    /**
     * Returns only the cached advertising id and never fetches one. A negative retrieve time marks
     * "not loaded yet". The first call then copies the time (0 when absent) and the id from the
     * "matrix" store, so later calls skip the store. Locking on AppHelper.class keeps the check
     * and the load atomic.
     */
    public static String u(Context context) {
        String gaid;
        synchronized (AppHelper.class) {
            if (TextUtils.isEmpty(AppHelper.gaid) && AppHelper.gaidRetrieveTime < 0) {
                AppSettings matrixPrefs = PrefFactory.getInstance(context).getStore("matrix");
                AppHelper.gaidRetrieveTime = matrixPrefs.getLong("key_gaid_retrieve_time", 0L);
                AppHelper.gaid = matrixPrefs.getString("gaid", "");
            }
            gaid = AppHelper.gaid;
        }
        return gaid;
    }

    public static String v() {
        try {
            // Only the interface named "wlan0" is used. A missing interface, a null hardware
            // address, or any exception gives "".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null) {
                        StringBuilder builder = new StringBuilder();
                        for (byte part : hardwareAddress) {
                            builder.append(String.format("", Byte.valueOf(part)));
                        }
                        // Drops the last character, which is the trailing separator after the
                        // final byte.
                        if (builder.length() > 0) {
                            builder.deleteCharAt(builder.length() - 1);
                        }
                        return builder.toString();
                    }
                    return "";
                }
            }
            return "";
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Opens the private "notification_shower" preferences, the same file J reads directly, which
     * holds the show times and counts.
     */
    public static SharedPreferences w(Application mApp) {
        SharedPreferences sharedPreferences = mApp.getSharedPreferences("notification_shower", 0);
        i(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    /**
     * Reads the platform's status_bar_height dimension and falls back to 25 dp when the resource
     * is missing or zero. A null context gives 0.
     */
    public static int x(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
        return dimensionPixelSize == 0 ? o(25, context) : dimensionPixelSize;
    }

    // A missing field, getter or setter counts as accessible.
    public static final boolean y(KPropertyImpl property) {
        // Mutable properties also need an accessible setter. The result is true only when every
        // member that exists is accessible.
        if (property instanceof KMutableProperty) {
            AccessibleObject field = v_2.t(property);
            if (field != null ? field.isAccessible() : true) {
                AccessibleObject getter = v_2.u(property.getGetter());
                if (getter != null ? getter.isAccessible() : true) {
                    AccessibleObject setter = v_2.u(((KMutableProperty) property).getSetter());
                    if (setter != null ? setter.isAccessible() : true) {
                        return true;
                    }
                }
            }
        } else {
            AccessibleObject field = v_2.t(property);
            if (field != null ? field.isAccessible() : true) {
                AccessibleObject getter = v_2.u(property.getGetter());
                if (getter != null ? getter.isAccessible() : true) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only for content URIs with the "media" authority, that is MediaStore items. A null URI
     * gives false.
     */
    public static boolean z(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
