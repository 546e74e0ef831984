package com.facebook.internal;

/**
 * Stand-in for a Facebook SDK internal task kept under the obfuscated name its callers use;
 * f(task) runs it, which does nothing here.
 */
public final class l_2 {
    public static void f(l_2 task) {
    }
}
