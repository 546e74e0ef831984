/*
 * Reports analytics for the app through the process-wide DeviceProperties singleton: it builds
 * property maps, pushes user properties and events, and schedules periodic reporting. initialize
 * must run first with a QueuedEvent config. It queues the public properties and sends the device
 * profile and one-time properties. It then logs the install event and possibly the active event,
 * saves the report interval, and schedules an alarm and two jobs. Last, it creates the uploader
 * and replays records held in pendingList. track holds events in pendingEvents while advertisingId
 * is null. reportBuildConfigIfDue uses timestamps in the preferences store to rate-limit the
 * "event_active" report.
 */
package app.tracking;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;

import cn.thinkingdata.tga.javasdk.exception.InvalidArgumentException;

import com.facebook.e_2;
import com.zenralix.tracker.internal.AlarmActiveEventReceiver;
import com.zenralix.tracker.internal.TrackerJobService;

import compat.JobBuilderCompat;
import thinkingdata.device.ApiResult;
import thinkingdata.device.DeviceProperties;
import thinkingdata.device.ThinkingDataSync;
import app.tracker.QueuedEvent;
import app.info.AppContext;
import app.info.DeviceInfoCollector;
import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import u5.AppSettings;
import u5.PrefFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventTracker {
    /**
     * Store that holds the last active-report time and the active-report interval read by
     * reportBuildConfigIfDue.
     */
    public final AppSettings preferences;
    public final Context context;
    public final DeviceProperties analytics;
    public final ArrayList queuedEvents;
    public final AtomicBoolean started;
    /**
     * 1 if the device has the telephony feature, 2 if not; each event carries it as
     * "telphone_status".
     */
    public int telephonyStatus;
    /**
     * 1 when a SIM is present, otherwise 2; it stays 2 on devices without telephony.
     */
    public int simStatus;
    /**
     * Events waiting for advertisingId, keyed by event name, so a second held event with the same
     * name replaces the first.
     */
    public final LinkedHashMap pendingEvents;
    /**
     * Volatile so the unlocked null check in track sees a value written on another thread; it is
     * also sent as "gaid".
     */
    public volatile String advertisingId;

    public EventTracker(final Context context) {
        this.telephonyStatus = 2;
        this.simStatus = 2;
        this.started = new AtomicBoolean(false);
        this.queuedEvents = new ArrayList();
        this.pendingEvents = new LinkedHashMap();
        this.context = context;
        // Double-checked creation of the shared DeviceProperties; every EventTracker in the
        // process uses the same instance.
        if (DeviceProperties.instance == null) {
            synchronized (DeviceProperties.class) {
                if (DeviceProperties.instance == null) {
                    context.getApplicationContext();
                    DeviceProperties.instance = new DeviceProperties(context);
                }
            }
        }
        final DeviceProperties analytics = DeviceProperties.instance;
        this.analytics = analytics;
        this.preferences = PrefFactory.get(context).getStore("lbe_bi_trackerimpl_pagename");
        new HashMap();
        int telephonyStatus;
        if (context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            telephonyStatus = 1;
        } else {
            telephonyStatus = 2;
        }
        this.telephonyStatus = telephonyStatus;
        if (telephonyStatus == 1) {
            final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
            // 1: a SIM is present, 2: no SIM (state 1 is SIM_STATE_ABSENT)
            this.simStatus = (telephonyManager != null && telephonyManager.getSimState() != 1) ? 1 : 2;
            // Returns early so the no-telephony assignment below does not overwrite the SIM
            // result.
            return;
        }
        this.simStatus = 2;
    }

    /**
     * Sends the events waiting in the running tracker now (its flush job, on a thread of its own
     * as MApp starts it: the advertising id is not read on the main thread); does nothing before
     * the tracker is set up.
     */
    public static void flush() {
        EventTracker tracker = app.tracker.CollectionsHelper.instance;
        if (tracker != null) {
            new Thread(new com.bumptech.glide.TaskRunnable(tracker, 19)).start();
        }
    }

    public final void initialize(final QueuedEvent queuedEvent) {
        // The distinct id is stored in the shared values before any record is built.
        DeviceInfoCollector.sharedValues.put("key_distinct_id", queuedEvent.getDistinctId());
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("pub_type", queuedEvent.buildType);
        hashMap.put("pub_version_name", queuedEvent.versionName);
        hashMap.put("pub_version_code", queuedEvent.versionCode);
        hashMap.put("pub_target_sdk", queuedEvent.targetSdk);
        hashMap.put("pub_channel", queuedEvent.channel);
        AppContext.ensureLoaded(this.context);
        hashMap.put("unique_id", AppContext.uniqueId);
        AppContext.ensureLoaded(this.context);
        hashMap.put("first_use_timestamp", new Date(AppContext.firstUseTime));
        hashMap.put("gaid", this.advertisingId);
        final DeviceProperties analytics = this.analytics;
        // Dates in the map are serialised with millisecond precision in the device's default time
        // zone.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        // The JSON is encoded with the platform default charset; this is a kind-3 record, while
        // the distinct id below is queued as kind 1.
        final ApiResult record = new ApiResult(3, DeviceProperties.mapToJson(hashMap, simpleDateFormat).toString().getBytes());
        // Holding the analytics lock makes the listener check and the add atomic with respect to
        // uploader creation further down, which takes the same lock. So a record cannot land in
        // pendingList after that list has been replayed and cleared.
        synchronized (analytics) {
            // Records are held back until the uploader has been created
            if (analytics.listener == null) {
                ((ArrayList) analytics.pendingList).add(record);
            } else {
                analytics.backlogStore.m(record);
            }
        }
        this.reportDeviceProfile();
        final HashMap<String, Object> hashMap2 = new HashMap<String, Object>();
        hashMap2.put("first_channel", queuedEvent.channel);
        AppContext.ensureLoaded(this.context);
        hashMap2.put("first_use_timestamp", new Date(AppContext.firstUseTime));
        hashMap2.put("installer", this.context.getPackageManager().getInstallerPackageName(this.context.getPackageName()));
        hashMap2.put("system_language", LocaleList.getDefault().get(0).getLanguage());
        final long time = new Date().getTime();
        final TimeZone timeZone = TimeZone.getDefault();
        // Offset in hours, e.g. a zone at UTC+5:30 gives 19800000 / 3600000.0 = 5.5.
        hashMap2.put("zone_offset", (timeZone == null ? TimeZone.getDefault() : timeZone).getOffset(time) / 3600000.0);
        hashMap2.put("manufacturer", Build.MANUFACTURER);
        if (hashMap2.size() > 0) {
            try {
                // A rejected property set is only printed; initialisation goes on.
                this.analytics.taskQueue.userSetOnce(hashMap2);
            } catch (InvalidArgumentException ex) {
                ex.printStackTrace();
            }
        }
        final HashMap<String, Object> hashMap3 = new HashMap<String, Object>();
        AppContext.ensureLoaded(this.context);
        // The install event is dated with the first-use time rather than now; track keeps this
        // "#time" even when it holds the event back.
        hashMap3.put("#time", new Date(AppContext.firstUseTime));
        this.track("ta_app_install", hashMap3);
        // Runs before the new interval is saved below, so this check still uses the previously
        // stored interval (one hour on first run).
        this.reportBuildConfigIfDue();
        final PagePrefsEditor editor = new PagePrefsEditor((ProtoSharedPreferences) this.preferences);
        editor.enqueueLong(queuedEvent.activeAlarmIntervalMS, "tracker_current_report_build_config_interval_ms");
        editor.commitChanges();

        final Context applicationContext = this.context.getApplicationContext();
        final long reportIntervalMs = queuedEvent.activeAlarmIntervalMS;
        final int requestCode = AlarmActiveEventReceiver.requestCode;
        // The alarm interval is clamped to at least 900000 ms (15 minutes), e.g. a configured
        // 60000 becomes 900000 while 3600000 stays.
        AlarmActiveEventReceiver.interval = Math.max(900000L, reportIntervalMs);
        final Context appContext = applicationContext.getApplicationContext();
        final AlarmManager alarmManager = (AlarmManager) appContext.getSystemService("alarm");
        final Intent intent = new Intent("event_active");
        intent.setComponent(new ComponentName(appContext, AlarmActiveEventReceiver.class));
        // 603979776 = FLAG_NO_CREATE | FLAG_IMMUTABLE: only checks whether the alarm already exists
        if (alarmManager != null
                && PendingIntent.getBroadcast(appContext, 529123403, intent, 603979776) == null) {
            // 201326592 = FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            final PendingIntent broadcast = PendingIntent.getBroadcast(appContext, 529123403, intent, 201326592);
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final long alarmInterval = AlarmActiveEventReceiver.interval;
            // Type 2 is ELAPSED_REALTIME_WAKEUP. The first alarm fires one interval from now and
            // then repeats at that interval. The alarm is set only when no matching PendingIntent
            // exists, so a repeat call does not reset its timing.
            alarmManager.setRepeating(2, elapsedRealtime + alarmInterval, alarmInterval, broadcast);
        }

        final Context jobContext = this.context;
        final int jobId = TrackerJobService.jobId;
        final JobScheduler jobScheduler = (JobScheduler) jobContext.getSystemService("jobscheduler");
        int scheduled = 0;
        // If a pending job with id 314159 is found, both jobs below are skipped.
        for (JobInfo info : jobScheduler.getAllPendingJobs()) {
            if (info.getId() == 314159) {
                scheduled = 1;
                break;
            }
        }
        if (scheduled == 0) {
            final ComponentName name = new ComponentName(jobContext, TrackerJobService.class);
            // One-off job that runs once any network is available. It is expedited on API 31+ and
            // marked important while foreground on 28 to 30.
            final JobInfo.Builder builder = new JobInfo.Builder(314160, name);
            final int sdkInt = Build.VERSION.SDK_INT;
            // Network type 1 is NETWORK_TYPE_ANY
            if (sdkInt >= 31) {
                JobBuilderCompat.apply(ApiCompat.setExpeditedJob(builder).setRequiredNetworkType(1));
            } else if (sdkInt >= 28) {
                JobBuilderCompat.apply(ViewStyleCompat.markImportantWhileForeground(builder).setRequiredNetworkType(1));
            } else {
                builder.setRequiredNetworkType(1);
            }
            jobScheduler.schedule(builder.build());
            final ComponentName periodicName = new ComponentName(jobContext, TrackerJobService.class);
            // Periodic job persisted across reboots, every 15 minutes, which is the platform's
            // minimum period.
            jobScheduler.schedule(new JobInfo.Builder(314159, periodicName).setPersisted(true).setRequiredNetworkType(1)
                    .setPeriodic(900000L).build());
        }

        final DeviceProperties analytics2 = this.analytics;
        final String serverUrl = queuedEvent.serverURL;
        final String appId = queuedEvent.appId;
        final String distinctId = queuedEvent.getDistinctId();
        synchronized (analytics2) {
            // The uploader is built only once; a later call with a listener already set changes
            // nothing here, whatever server URL or app id it passes.
            if (analytics2.listener == null) {
                analytics2.ensureDeviceId();
                final Context analyticsContext = analytics2.context;
                final e_2 queue = analytics2.backlogStore;
                final ThinkingDataSync uploader = analytics2.listener = new ThinkingDataSync(analyticsContext, serverUrl, appId, queue, analytics2.uploaderLock);
                final e_2 uploadQueue = analytics2.backlogStore;
                // The uploader is attached to the queue only if the queue has none yet.
                if (uploadQueue.e == null) {
                    uploadQueue.e = uploader;
                }
                // The distinct-id record is queued ahead of the held records, which are then
                // replayed in insertion order and the list emptied.
                uploadQueue.m(new ApiResult(1, distinctId.getBytes()));
                for (ApiResult pending : (ArrayList<ApiResult>) analytics2.pendingList) {
                    analytics2.backlogStore.m(pending);
                }
                analytics2.pendingList.clear();
            }
        }
    }

    /**
     * Gathers device facts and a comma-joined list of granted permissions into one user-property
     * set. Both initialize and reportBuildConfigIfDue send it.
     */
    public final void reportDeviceProfile() {
        final HashMap<String, Object> properties = new HashMap<String, Object>();
        properties.put("android_id", com.bumptech.glide.d.q(this.context));
        properties.put("user_group_id", AppContext.getUserGroupId(this.context));
        properties.put("canDrawOverlays", kotlin.reflect.full.a_2.l(this.context));
        properties.put("gaid", this.advertisingId);
        properties.put("hasPIPFeature", this.context.getPackageManager().hasSystemFeature("android.software.picture_in_picture"));
        final AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
        // True only on API 26+ when the picture-in-picture app op mode is 0 (MODE_ALLOWED).
        properties.put("hasPIPPermission", Build.VERSION.SDK_INT >= 26 && appOpsManager.checkOpNoThrow("android:picture_in_picture", this.context.getApplicationInfo().uid, this.context.getPackageName()) == 0);
        properties.put("apiLevel", Build.VERSION.SDK_INT);
        properties.put("buildDisplayId", Build.DISPLAY);
        properties.put("buildProduct", Build.PRODUCT);
        properties.put("buildDevice", Build.DEVICE);
        properties.put("buildFingerprint", Build.FINGERPRINT);
        final Context context = this.context;
        final ArrayList list = new ArrayList();
        try {
            // Flag 4096 is GET_PERMISSIONS. If the app requests no permissions,
            // requestedPermissions is null; the exception is swallowed and the list stays empty.
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            for (int i = 0; i < packageInfo.requestedPermissions.length; ++i) {
                // 2 is REQUESTED_PERMISSION_GRANTED; only the last segment of the name is kept
                if ((packageInfo.requestedPermissionsFlags[i] & 0x2) != 0x0) {
                    String permission = packageInfo.requestedPermissions[i];
                    // Keeps the part after the last dot, e.g. "android.permission.CAMERA" →
                    // "CAMERA"; a name without dots stays as it is.
                    final String[] split = permission.split("\\.");
                    int length = split.length;
                    if (length > 0) {
                        length = 1;
                        permission = permission.split("\\.")[split.length - length];
                    }
                    list.add(permission);
                }
            }
        }
        catch (Exception ex) {}
        // Each extra check adds its name only when the name is absent, so no entry appears twice.
        if (!list.contains("PACKAGE_USAGE_STATS")) {
            final Context context2 = context;
            boolean b;
            if (context2.checkSelfPermission("android.permission.PACKAGE_USAGE_STATS") == 0) {
                b = true;
            }
            else {
                b = false;
            }
            if (b) {
                list.add("PACKAGE_USAGE_STATS");
            }
        }
        if (!list.contains("REQUEST_INSTALL_PACKAGES")) {
            boolean booleanValue = false;
            try {
                // Below API 26, REQUEST_INSTALL_PACKAGES is counted as granted.
                if (Build.VERSION.SDK_INT >= 26) {
                    final PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        booleanValue = packageManager.canRequestPackageInstalls();
                    }
                }
                else {
                    booleanValue = true;
                }
            }
            catch (Exception ex) {}
            if (booleanValue) {
                list.add("REQUEST_INSTALL_PACKAGES");
            }
        }
        if (!list.contains("WRITE_EXTERNAL_STORAGE")) {
            final Context context3 = context;
            boolean b2;
            if (context3.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                b2 = true;
            }
            else {
                b2 = false;
            }
            if (b2) {
                list.add("WRITE_EXTERNAL_STORAGE");
            }
        }
        // Checked only on API 30 and above, and counted when the call returns 0.
        if (Build.VERSION.SDK_INT >= 30 && !list.contains("MANAGE_EXTERNAL_STORAGE")) {
            final Context context4 = context;
            boolean b3;
            if (androidx.webkit.internal.c.a((AppOpsManager)context4.getSystemService("appops"), context4.getApplicationInfo().uid, context4.getPackageName()) == 0) {
                b3 = true;
            }
            else {
                b3 = false;
            }
            if (b3) {
                list.add("MANAGE_EXTERNAL_STORAGE");
            }
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            list.add("areNotificationsEnabled");
        }
        if (kotlin.reflect.full.a_2.l(context)) {
            list.add("floatWindowPermission");
        }
        final StringBuilder sb = new StringBuilder();
        // Joins with no trailing comma, e.g. ["CAMERA","INTERNET"] → "CAMERA,INTERNET"; an empty
        // list gives "".
        for (int j = 0, size2 = list.size(); j < size2; ++j) {
            sb.append((String)list.get(j));
            if (j + 1 < size2) {
                sb.append(",");
            }
        }
        properties.put("grantedPermissions", sb.toString());
        AppContext.ensureLoaded(this.context);
        properties.put("unique_id", AppContext.uniqueId);
        final DeviceProperties analytics = this.analytics;
        try {
            analytics.taskQueue.userSet(properties);
        }
        catch (InvalidArgumentException ex2) {
            ex2.printStackTrace();
        }
    }

    public final void setEventFilter(final Set<String> set) {
        final e_2 queue = this.analytics.backlogStore;
        // Stores a fresh copy, so later changes to the caller's set do not reach the queue.
        queue.d_3 = (Set<String>)(set.isEmpty() ? new HashSet<String>(): new HashSet<String>(set));
    }

    public final HashMap addCommonProperties(final Map<String, Object> map) {
        // Works on a copy, so the caller's map is left as is. The common keys overwrite any
        // same-named keys the caller passed.
        final HashMap hashMap = new HashMap((Map<?, ?>)map);
        // "is_verify" defaults to true when it was never stored.
        hashMap.put("is_verify", ((ProtoSharedPreferences) PrefFactory.get(this.context).getDefaultPreferences()).getBoolean("key_is_verify", true));
        hashMap.put("pid", android.os.Process.myPid());
        hashMap.put("uid", android.os.Process.myUid());
        hashMap.put("telphone_status", this.telephonyStatus);
        hashMap.put("sim_status", this.simStatus);
        return hashMap;
    }

    public final void track(final String s, final Map<String, Object> map) {
        // Until the advertising id is known, events are held back with their original time
        if (this.advertisingId == null) {
            synchronized (this.pendingEvents) {
                if (this.advertisingId == null) {
                    // The caller's map itself is changed and stored, so it must be mutable; a
                    // "#time" already present (as the install event sets) is kept.
                    map.putIfAbsent("#time", new Date());
                    this.pendingEvents.put(s, map);
                }
                else {
                    final DeviceProperties analytics = this.analytics;
                    final HashMap properties = this.addCommonProperties(map);
                    try {
                        final HashMap prepared = analytics.getProperties(properties);
                        analytics.taskQueue.track(s, prepared);
                    }
                    catch (InvalidArgumentException ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            }
        }
        final DeviceProperties analytics2 = this.analytics;
        final HashMap properties2 = this.addCommonProperties(map);
        try {
            final HashMap prepared2 = analytics2.getProperties(properties2);
            analytics2.taskQueue.track(s, prepared2);
        }
        catch (InvalidArgumentException ex2) {
            ex2.printStackTrace();
        }
    }

    public final void reportBuildConfigIfDue() {
        final AppSettings preferences = this.preferences;
        final long long1 = preferences.getLong("tracker_latest_report_build_config_time", 0L);
        final long currentTimeMillis = System.currentTimeMillis();
        // Due when the interval has passed or the clock moved back before the last report. E.g.
        // last = 1000000 with the default 3600000: at 4600001 the gap is 3600001 > 3600000, so it
        // is due; at 4600000 it is not.
        if (currentTimeMillis < long1 || currentTimeMillis - long1 > preferences.getLong("tracker_current_report_build_config_interval_ms", 3600000L)) {
            final HashMap<String, Object> data = new HashMap<String, Object>();
            AppContext.ensureLoaded(this.context);
            // Keep-alive time is the milliseconds since first use.
            data.put("keep_alive_time", currentTimeMillis - AppContext.firstUseTime);
            if (Build.VERSION.SDK_INT >= 28) {
                // The standby bucket is only available on API 28+, so older devices send the event
                // without it.
                data.put("app_standby_bucket", ((UsageStatsManager)this.context.getSystemService("usagestats")).getAppStandbyBucket());
            }
            this.track("event_active", data);
            final PagePrefsEditor editor = new PagePrefsEditor((ProtoSharedPreferences) preferences);
            // The report time is saved after tracking, then the device profile is sent again with
            // the event.
            editor.enqueueLong(currentTimeMillis, "tracker_latest_report_build_config_time");
            editor.commitChanges();
            this.reportDeviceProfile();
        }
    }
}
