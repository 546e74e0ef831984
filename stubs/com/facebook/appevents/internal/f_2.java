package com.facebook.appevents.internal;

/**
 * Stand-in for the Facebook SDK's implicit-purchase logging switch, which the app touches before
 * logging ad revenue as a purchase; the stand-in has nothing to set up.
 */
public final class f_2 {
    private f_2() {
    }

    public static void b() {
    }
}
