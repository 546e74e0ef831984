package com.google.common.util.concurrent;

import java.util.logging.Logger;

/**
 * The app's closing helper (from Guava's ClosingFuture, not in the build): a is the logger that
 * close failures are reported to.
 */
public final class t_2 {
    public static final Logger a = Logger.getLogger("com.google.common.util.concurrent.ClosingFuture");

    private t_2() {
    }
}
