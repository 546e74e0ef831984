package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for a Crashlytics/SDK check kept under the obfuscated name its callers use: o() asserts
 * that the SDK is initialised, which the stand-ins always are.
 */
public final class d {
    private d() {
    }

    public static void o() {
    }
}
