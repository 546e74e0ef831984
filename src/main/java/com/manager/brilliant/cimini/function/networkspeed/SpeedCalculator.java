/*
 * Counts bytes as they arrive and, at most once per interval, reports the rate for that window
 * through the callback.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import kotlin.jvm.functions.Function1;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Speed calculator reporting the transfer rate of counted bytes
 */
public final class SpeedCalculator {
    public final long intervalMillis;
    public final long totalLength;
    public final Function1 callback;
    public final DecimalFormat decimalFormat;
    public long lastBytes;
    public long lastTime;
    public long totalBytes;
    /**
     * Field initializers run before the constructor body, so startTime is already set when
     * lastTime copies it, and the first window is measured from construction.
     */
    public final long startTime = System.currentTimeMillis();
    
    public SpeedCalculator(long intervalMillis, long totalLength, Function1 callback) {
        this.intervalMillis = intervalMillis;
        this.totalLength = totalLength;
        this.callback = callback;
        this.lastTime = startTime;
        // US symbols force a dot as the decimal separator, which Float.parseFloat below needs
        // whatever the device locale.
        this.decimalFormat = new DecimalFormat("0.#", new DecimalFormatSymbols(Locale.US));
    }
    
    /**
     * Converts bytes transferred within timeMs milliseconds to megabits per second
     */
    public static float calculateSpeed(long bytes, long timeMs, DecimalFormat decimalFormat) {
        String tag = NetworkConfig.TAG;
        // Example: 1,048,576 bytes over 1000 ms gives 1 × 1000 × 8 / 1000 = 8.0. timeMs must be
        // positive.
        float conBytesToMbps = ((float) bytes / 1.048576E06F) * 1000F * 8F / (float) timeMs;
        // The "0.#" pattern keeps at most one decimal, so the returned float is rounded, for
        // example 8.04 becomes 8.0.
        String  str = decimalFormat.format(Float.valueOf(conBytesToMbps));
        return Float.parseFloat(str);
    }
    
    /**
     * Update speed data
     */
    public final void update(int bytesRead, long timeStamp) {
        totalBytes += (long) bytesRead;
        long timeSpan = timeStamp - lastTime;
        // Bytes still count toward totalBytes when the report is skipped, so they are included in
        // the next window.
        if (timeSpan < intervalMillis) {
            return;
        }
        long bytesPerInterval = totalBytes - lastBytes;
        // The window resets before the callback check, so a null callback still advances lastTime
        // and lastBytes.
        lastTime = timeStamp;
        lastBytes = totalBytes;
        Function1 l2 = callback;
        if (l2 == null) {
            return;
        }
        l2.invoke(Float.valueOf(calculateSpeed(bytesPerInterval, timeSpan, decimalFormat)));
    }
}
