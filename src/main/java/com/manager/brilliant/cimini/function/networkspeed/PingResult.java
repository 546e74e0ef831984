/*
 * Holds a single ping figure as an immutable value with float-based equality and hash.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import util.AppUsageContentKt;

/**
 * Ping test result
 */
public final class PingResult {
    public final float ping;
    
    public PingResult(float ping) {
        this.ping = ping;
    }
    
    @Override
    public final String toString() {
        return AppUsageContentKt.finish(new StringBuilder("PingResult(ping="), ping, ')');
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PingResult)) return false;
        // Float.compare keeps equals in step with Float.hashCode, including for NaN and signed
        // zeros.
        return Float.compare(ping, ((PingResult) o).ping) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(ping);
    }
}
