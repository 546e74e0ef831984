package com.facebook.internal;

import java.util.HashMap;

/**
 * Stand-in for the Facebook SDK's Logger, kept under the obfuscated name its callers use: b is
 * its table of strings to mask in log output, which stays empty.
 */
public final class q_2 {
    public static final HashMap<String, String> b = new HashMap<>();

    private q_2() {
    }
}
