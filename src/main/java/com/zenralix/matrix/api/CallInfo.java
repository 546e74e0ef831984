package com.zenralix.matrix.api;

/**
 * Timings of one HTTP call, filled in by {@link CallRegistry}'s event listener: milliseconds from
 * the call's start to each step, -1 for a step that did not happen.
 */
public final class CallInfo {
    public long startTime;
    public long dnsTime = -1;
    public long connectTime = -1;
    public long responseHeadersTime = -1;
    public long endTime = -1;
    public String failure;

    @Override
    public String toString() {
        return "CallInfo{dns=" + dnsTime + ", connect=" + connectTime + ", headers=" + responseHeadersTime
                + ", end=" + endTime + (failure != null ? ", failure=" + failure : "") + "}";
    }
}
