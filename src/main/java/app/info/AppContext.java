package app.info;

import android.content.Context;
import android.content.SharedPreferences;

import u5.AppSettings;
import u5.PrefFactory;

import java.util.Random;
import java.util.UUID;

/**
 * Process-wide facts about this install that the trackers report; the first-use time is written
 * once, on the first load after install, and read back afterwards; so is the random device id that
 * stands in when no Android id can be had.
 */
public final class AppContext {
    public static volatile boolean loaded;
    public static long firstUseTime;
    public static String deviceId;
    /** The install id as the event tracker reports it (unique_id); the same value as deviceId. */
    public static String uniqueId;
    private static int userGroupId = -1;
    /** The preference page of these facts in the app's store (debug flag, first UI open time). */
    public static volatile AppSettings preferences;
    /** Cached by DeviceInfoCollector; 0 until first read. */
    public static long firstOpenUiTime;
    public static long firstInstallTime;
    public static long lastUpdateTime;

    private AppContext() {
    }

    public static void ensureLoaded(Context context) {
        if (loaded) {
            return;
        }
        synchronized (AppContext.class) {
            if (loaded) {
                return;
            }
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("app_context", Context.MODE_PRIVATE);
            long stored = prefs.getLong("first_use_time", 0L);
            if (stored == 0L) {
                stored = System.currentTimeMillis();
                prefs.edit().putLong("first_use_time", stored).apply();
            }
            firstUseTime = stored;
            String id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", id).apply();
            }
            deviceId = id;
            uniqueId = id;
            loaded = true;
        }
    }

    /**
     * Loads the facts above and opens the preference page.
     */
    public static void init(Context context) {
        ensureLoaded(context);
        if (preferences == null) {
            synchronized (AppContext.class) {
                if (preferences == null) {
                    preferences = PrefFactory.get(context).getStore("app_context");
                }
            }
        }
    }

    /**
     * The user group of this install, 0 to 99, drawn once and kept, so that reports can be split
     * into stable groups.
     */
    public static int getUserGroupId(Context context) {
        synchronized (AppContext.class) {
            if (userGroupId >= 0) {
                return userGroupId;
            }
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("app_context", Context.MODE_PRIVATE);
            int group = prefs.getInt("user_group_id", -1);
            if (group < 0) {
                group = new Random().nextInt(100);
                prefs.edit().putInt("user_group_id", group).apply();
            }
            userGroupId = group;
            return group;
        }
    }
}
