package com.facebook.appevents.internal;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Facebook SDK's ActivityLifecycleTracker, kept under the obfuscated name its
 * callers use: a() is the current session id, one per process here.
 */
public final class c {
    private static final UUID SESSION_ID = UUID.randomUUID();

    /** The pending deactivation task (cleared by its runnable), guarded by lock c. */
    public static Object b;
    public static final Object c = new Object();
    /** Activities in the foreground. */
    public static final AtomicInteger d = new AtomicInteger(0);
    /** The current session; nothing starts one here. */
    public static l_2 e;
    /** The application id. */
    public static String g;
    /** App-indexing session (CodelessManager): the view indexer l, device session id m, enabled n, request running o. */
    public static final ViewIndexer l = new ViewIndexer();
    public static String m;
    public static boolean n;
    public static boolean o;

    /** Stand-in for the SDK's ViewIndexer: a() schedules indexing, which never runs here. */
    public static final class ViewIndexer {
        public void a() {
        }
    }

    private c() {
    }

    /** getCurrentSessionGuid() */
    public static UUID a() {
        return SESSION_ID;
    }
}
