package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for Crashlytics' CrashlyticsBackgroundWorker: threadFlag marks its executor thread.
 */
public final class CrashlyticsBackgroundWorker {
    public final ThreadLocal<Boolean> threadFlag = new ThreadLocal<>();
}
