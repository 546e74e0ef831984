/*
 * Holds one process-wide AtomicInteger counter that starts at zero and is shared through a static
 * field.
 */
package com.manager.brilliant.cimini.function.ads;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdRequestCounter {
    public static final AtomicInteger requestCount = new AtomicInteger(0);
}
