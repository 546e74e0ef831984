/*
 * Holds a byte count together with two formatted renderings supplied by the caller, one named for
 * base 1000 and one for base 1024. Instances compare equal only when all three fields match;
 * nothing here computes or checks the formats against size.
 */
package com.manager.brilliant.cimini.function.util;

import com.bumptech.glide.d;

public final class StorageItem {
    public final FormattedSize format1000;
    public final FormattedSize format1024;
    public final long size;

    public StorageItem(long size, FormattedSize formattedSize, FormattedSize formattedSize2) {
        this.size = size;
        this.format1000 = formattedSize;
        this.format1024 = formattedSize2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageItem)) {
            return false;
        }
        StorageItem storageItem = (StorageItem) obj;
        if (this.size != storageItem.size || !d.e(this.format1000, storageItem.format1000) || !d.e(this.format1024, storageItem.format1024)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (31·hash(size) + hash(format1000))·31 + hash(format1024), so both formats
        // must be non-null when this runs.
        return this.format1024.hashCode() + ((this.format1000.hashCode() + (Long.hashCode(this.size) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each nested FormattedSize prints as value plus unit, for example "format1000=1.5KB".
        return "StorageItem(size=" + this.size + ", format1000=" + this.format1000 + ", format1024=" + this.format1024 + ")";
    }
}
