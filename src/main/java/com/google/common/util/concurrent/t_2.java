package com.google.common.util.concurrent;

import java.util.logging.Logger;

/**
 * Holder of the logger that closing tasks report close() failures to (not Guava API).
 */
public final class t_2 {
    public static final Logger a = Logger.getLogger(t_2.class.getName());

    private t_2() {
    }
}
