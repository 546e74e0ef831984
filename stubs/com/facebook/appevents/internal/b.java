package com.facebook.appevents.internal;

/**
 * Stand-in for the Facebook SDK's deactivate-app task of ActivityLifecycleTracker, kept under the
 * obfuscated name its callers use: c_3 is the name of the activity that went to the background.
 */
public final class b {
    public final String c_3;

    public b(String activityName) {
        this.c_3 = activityName;
    }
}
