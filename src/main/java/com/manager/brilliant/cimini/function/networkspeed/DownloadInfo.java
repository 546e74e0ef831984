/*
 * Holds one average download figure as an immutable value whose equality and hash depend only on
 * that float.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import util.AppUsageContentKt;

/**
 * Download speed information
 */
public final class DownloadInfo {
    public final float average;
    
    public DownloadInfo(float average) {
        this.average = average;
    }
    
    @Override
    public final String toString() {
        return AppUsageContentKt.finish(new StringBuilder("DownloadInfo(average="), average, ')');
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadInfo)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(average, ((DownloadInfo) o).average) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(average);
    }
}
