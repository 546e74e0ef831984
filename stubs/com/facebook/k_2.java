package com.facebook;

import android.content.Context;

import java.util.HashSet;

/**
 * Stand-in for the Facebook SDK's FacebookSdk class, kept under the obfuscated name its callers
 * use: the stand-in counts as initialised from the start.
 */
public final class k_2 {
    /** applicationContext: set by sdkInitialize, which the app does not call here. */
    public static Context h;
    /** loggingBehaviors: the stand-in logs nothing, so the set stays empty. */
    public static final HashSet<LoggingBehavior> a = new HashSet<>();

    private k_2() {
    }

    /** isInitialized() */
    public static boolean c() {
        return true;
    }

    /** isDebugEnabled(): the stand-in logs nothing extra. */
    public static boolean d() {
        return false;
    }
}
