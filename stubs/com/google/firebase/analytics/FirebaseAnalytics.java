package com.google.firebase.analytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics (firebase-analytics): events and the user id are only written to
 * the log, nothing leaves the device.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private String userId;

    /** The executor of the task calls (getAppInstanceId), created by the first caller. */
    public executors.AnalyticsExecutor b;

    /** The SDK's internal log. */
    public final InternalLog a = new InternalLog();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** No analytics backend hands out instance ids here: the task succeeds with an empty id. */
    public Task<String> getAppInstanceId() {
        return Tasks.forResult("");
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "logEvent " + name + " " + params + " user=" + userId);
    }

    /** The obfuscated form of logEvent that decompiled callers use (bundle first). */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    /** Firebase Analytics' internal log: here, the warning goes to the log. */
    public static final class InternalLog {
        public void zzA(int level, String message, Object first, Object second, Object third) {
            Log.println(level, TAG, message);
        }
    }
}
