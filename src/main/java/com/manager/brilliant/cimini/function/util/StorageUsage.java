/*
 * Groups the used, total and free storage items with a progress value supplied by the caller. Two
 * instances are equal only when all four fields match, and the hash uses the same 31-multiplier
 * chain as StorageItem. None of the shown code computes progress from the sizes, and none checks
 * that free plus used equals total.
 */
package com.manager.brilliant.cimini.function.util;

import com.bumptech.glide.d;

public final class StorageUsage {
    public final StorageItem free;
    /**
     * Taken as given; nothing here limits it to 0–100 or derives it from used and total.
     */
    public final int useProgressIn100;
    public final StorageItem used;
    public final StorageItem total;

    /**
     * Arguments come in the order used, total, free, which differs from the order the fields are
     * declared in; swapping them compiles without error because all three have the same type.
     */
    public StorageUsage(StorageItem storageItem, StorageItem storageItem2, StorageItem storageItem3, int useProgressIn100) {
        this.used = storageItem;
        this.total = storageItem2;
        this.free = storageItem3;
        this.useProgressIn100 = useProgressIn100;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageUsage)) {
            return false;
        }
        StorageUsage storageUsage = (StorageUsage) obj;
        if (!d.e(this.used, storageUsage.used) || !d.e(this.total, storageUsage.total) || !d.e(this.free, storageUsage.free) || this.useProgressIn100 != storageUsage.useProgressIn100) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three items must be non-null, since each one's hashCode is called.
        return Integer.hashCode(this.useProgressIn100) + ((this.free.hashCode() + ((this.total.hashCode() + (this.used.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Storage(use=", not the class name, for example
        // "Storage(use=StorageItem(...), total=..., free=..., useProgressIn100=42)".
        StringBuilder sb = new StringBuilder("Storage(use=");
        sb.append(this.used);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", free=");
        sb.append(this.free);
        sb.append(", useProgressIn100=");
        return sb.append(this.useProgressIn100).append(')').toString();
    }
}
