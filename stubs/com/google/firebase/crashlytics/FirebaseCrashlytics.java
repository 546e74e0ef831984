package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (firebase-crashlytics): keeps the user id, reports nothing.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
        this.userId = id;
    }
}
