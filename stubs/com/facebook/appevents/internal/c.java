package com.facebook.appevents.internal;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's ActivityLifecycleTracker, kept under the obfuscated name its
 * callers use: a() is the current session id, one per process here.
 */
public final class c {
    private static final UUID SESSION_ID = UUID.randomUUID();

    private c() {
    }

    /** getCurrentSessionGuid() */
    public static UUID a() {
        return SESSION_ID;
    }
}
