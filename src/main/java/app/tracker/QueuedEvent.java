/*
 * Holds the tracker settings for one app: app id, server URL, version data from the package
 * manager, alarm interval and a distinct id. The constructor fills these fields at once, reading
 * any stored id from shared preferences under "identifyID" and turning an empty value into null.
 * getDistinctId fills a null id later, on first use: first from the ANDROID_ID route when that
 * type is set, then from AppContext's device id. toString prints every field for logging.
 */
package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.bumptech.glide.d;
import com.zenralix.tracker.TrackerConfiguration;

import java.util.concurrent.TimeUnit;

import app.info.AppContext;
import util.AppUsageContentKt;

public final class QueuedEvent {
    /**
     * Two hours in milliseconds (7,200,000), the starting alarm interval for each new instance.
     */
    public static final long DEFAULT_ALARM_INTERVAL_MS;
    public long activeAlarmIntervalMS;
    public final String appId;
    public final Context appContext;
    public String buildType;
    public String channel;
    public String distinctId;
    public final TrackerConfiguration.DistinctIdType distinctIdType;
    public String serverURL;
    public int targetSdk;
    public String versionName;
    public int versionCode;

    static {
        long millis;
        millis = TimeUnit.HOURS.toMillis(2L);
        DEFAULT_ALARM_INTERVAL_MS = millis;
    }

    public QueuedEvent(Context context, TrackerConfiguration.DistinctIdType distinctIdType) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.appContext = applicationContext == null ? context : applicationContext;
        this.appId = "";
        this.distinctIdType = distinctIdType;
        this.activeAlarmIntervalMS = DEFAULT_ALARM_INTERVAL_MS;
        // cimini.trackerurl points runs and tests at the local tracker stand-in (stubs/remote)
        this.serverURL = System.getProperty("cimini.trackerurl", "https://tracker.example/");
        // A failure here is only logged, so versionName stays null and versionCode and targetSdk
        // stay 0.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.versionName = packageInfo.versionName;
            this.versionCode = packageInfo.versionCode;
            this.targetSdk = packageInfo.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(""
                + "".replace(" ", ""), 4);
        // Any read failure, such as a non-string value stored under this key, leaves distinctId
        // null.
        try {
            this.distinctId = sharedPreferences.getString("identifyID", null);
        } catch (Throwable ignored) {
        }
        // Empty and missing ids both become null, so getDistinctId treats them the same way.
        if (TextUtils.isEmpty(this.distinctId)) {
            this.distinctId = null;
        }
    }

    public final String getDistinctId() {
        // The lookup runs only while the id is null; a value found here is kept in the field and
        // reused on later calls.
        if (this.distinctId == null) {
            if (this.distinctIdType == TrackerConfiguration.DistinctIdType.ANDROID_ID) {
                this.distinctId = d.q(this.appContext);
            }
            // Also reached for any other id type, since distinctId is still null then; AppContext
            // is loaded before deviceId is read.
            if (TextUtils.isEmpty(this.distinctId)) {
                AppContext.ensureLoaded(this.appContext);
                this.distinctId = AppContext.deviceId;
            }
        }
        return this.distinctId;
    }

    @Override
    public final String toString() {
        return AppUsageContentKt.appendAndToString(new StringBuilder("TrackerConfiguration{appId='").append(this.appId)
                .append("', serverURL='").append(this.serverURL).append("', channel='").append(this.channel)
                .append("', distinctIdType=").append(this.distinctIdType).append(", buildType='").append(this.buildType)
                .append("', versionName='").append(this.versionName).append("', versionCode=").append(this.versionCode)
                .append(", targetSdk=").append(this.targetSdk).append(", activeAlarmIntervalMS="), this.activeAlarmIntervalMS, "}");
    }
}
