package com.facebook.appevents.internal;

/**
 * Stand-in for the Facebook SDK's SessionInfo, kept under the obfuscated names its callers use:
 * a the interruption count, b the session start, c_3 the last event time, d_3 the time the
 * session was resumed, e the launch source.
 */
public final class l_2 {
    public int a;
    public Object b;
    public Object c_3;
    public Object d_3;
    public Object e;

    public l_2(Long sessionStartTime, Long sessionLastEventTime) {
        this.b = sessionStartTime;
        this.c_3 = sessionLastEventTime;
    }
}
