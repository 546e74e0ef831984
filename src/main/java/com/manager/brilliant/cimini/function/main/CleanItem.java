/*
 * Value object for one cleaning entry: icon and text resource ids, the FunctionType it belongs to,
 * and a needStorage flag. Field-by-field equality comes with a matching hash.
 */
package com.manager.brilliant.cimini.function.main;

import common.AppUsageContentKt;

import com.manager.brilliant.cimini.function.base.FunctionType;

public final class CleanItem {
    public final int contentResId;
    public final int icResId;
    public final boolean needStorage;
    public final FunctionType type;

    public CleanItem(int icResId, int contentResId, FunctionType functionType, boolean needStorage) {
        com.bumptech.glide.d.j(functionType, "type");
        this.icResId = icResId;
        this.contentResId = contentResId;
        this.type = functionType;
        this.needStorage = needStorage;
    }

    public final int hashCode() {
        // Combines icResId and contentResId with multiplier 31, adds the enum's hash, and
        // multiplies the sum by 31 before the flag is added.
        int hashCode = (this.type.hashCode() + androidx.compose.animation.a_2.c(this.contentResId, Integer.hashCode(this.icResId) * 31, 31)) * 31;
        boolean storage = this.needStorage;
        // The flag contributes 1 when true and 0 when false, so two items that differ only in
        // needStorage have hashes exactly one apart.
        int storageHash = storage ? 1 : 0;
        if (storage) {
            storageHash = 1;
        }
        return hashCode + storageHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CleanItem(icResId=");
        sb.append(this.icResId);
        sb.append(", contentResId=");
        sb.append(this.contentResId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", needStorage=");
        // The builder, the flag and the closing parenthesis are passed to AppUsageContentKt, which
        // produces the finished string.
        return AppUsageContentKt.appendBooleanAndClose(sb, this.needStorage, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanItem)) {
            return false;
        }
        CleanItem cleanItem = (CleanItem) obj;
        // FunctionType is an enum, so an identity check is enough for type; all four fields must
        // match for equality.
        if (this.icResId != cleanItem.icResId || this.contentResId != cleanItem.contentResId || this.type != cleanItem.type || this.needStorage != cleanItem.needStorage) {
            return false;
        }
        return true;
    }
}
