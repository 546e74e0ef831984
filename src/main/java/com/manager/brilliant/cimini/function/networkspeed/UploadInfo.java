/*
 * Holds one average upload figure as an immutable value whose equality and hash depend only on
 * that float.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import util.AppUsageContentKt;

/**
 * Upload speed information
 */
public final class UploadInfo {
    public final float average;
    
    public UploadInfo(float average) {
        this.average = average;
    }
    
    @Override
    public final String toString() {
        return AppUsageContentKt.finish(new StringBuilder("UploadInfo(average="), average, ')');
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadInfo)) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(average, ((UploadInfo) o).average) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(average);
    }
}
