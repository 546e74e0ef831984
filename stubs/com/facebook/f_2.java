package com.facebook;

/**
 * Stand-in for Firebase Crashlytics' settings session limits (Settings.SessionData), which the
 * decompiled code names under com.facebook.
 */
public final class f_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public f_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
