/*
 * Value object for one photo manager entry, pairing a FunctionType with icon and name resource ids
 * and a button color. Equality and hashing cover all four fields.
 */
package com.manager.brilliant.cimini.function.main;

import com.manager.brilliant.cimini.function.base.FunctionType;

public final class PhotoManagerItem {
    public final long btnColor;
    public final int icResId;
    public final int nameResId;
    public final FunctionType type;

    public PhotoManagerItem(FunctionType functionType, int icResId, long btnColor, int nameResId) {
        com.bumptech.glide.d.j(functionType, "type");
        this.type = functionType;
        this.icResId = icResId;
        this.btnColor = btnColor;
        this.nameResId = nameResId;
    }

    public final int hashCode() {
        // Works out to ((type*31 + icResId)*31 + btnColor)*31 + nameResId over the field hashes,
        // so it stays consistent with equals.
        return Integer.hashCode(this.nameResId) + 31 * (31 * (this.type.hashCode() * 31 + Integer.hashCode(this.icResId)) + Long.hashCode(this.btnColor));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PhotoManager(type=");
        sb.append(this.type);
        sb.append(", icResId=");
        sb.append(this.icResId);
        sb.append(", btnColor=");
        // The color prints as raw hex of the long, and the name part shows the resource id rather
        // than text.
        sb.append(Long.toHexString(this.btnColor));
        sb.append(", name=");
        return sb.append(this.nameResId).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoManagerItem)) {
            return false;
        }
        PhotoManagerItem photoManagerItem = (PhotoManagerItem) obj;
        // btnColor is compared as a plain long, and type by identity because it is an enum.
        if (this.type == photoManagerItem.type && this.icResId == photoManagerItem.icResId && this.btnColor == photoManagerItem.btnColor && this.nameResId == photoManagerItem.nameResId) {
            return true;
        }
        return false;
    }
}
