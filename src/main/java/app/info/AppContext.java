package app.info;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide facts about this install that the trackers report; the first-use time is written
 * once, on the first load after install, and read back afterwards.
 */
public final class AppContext {
    public static volatile boolean loaded;
    public static long firstUseTime;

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
            loaded = true;
        }
    }
}
