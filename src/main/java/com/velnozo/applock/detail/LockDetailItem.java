/*
 * A value object for one app row, holding a title, icon, package name and a mutable lock flag.
 * Equality, hashing and the text form are all built from these four fields.
 */
package com.velnozo.applock.detail;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.d;

public final class LockDetailItem {
    public final Drawable icon;
    /**
     * This is the only mutable field, and equals and hashCode both read it. Toggling it changes
     * the item's hash, so change it only while the item is not a key in a hashed collection.
     */
    public boolean isLock;
    public final String packageName;
    public final String title;

    public LockDetailItem(String title, Drawable icon, boolean isLock, String packageName) {
        d.j(title, "title");
        this.title = title;
        this.icon = icon;
        this.isLock = isLock;
        this.packageName = packageName;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LockDetailItemEntity(title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", isLock=");
        sb.append(this.isLock);
        sb.append(", packageName=");
        return androidx.compose.animation.a_2.t(sb, this.packageName, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockDetailItem)) {
            return false;
        }
        LockDetailItem lockDetailItem = (LockDetailItem) obj;
        if (!d.e(this.title, lockDetailItem.title)) {
            return false;
        }
        if (!d.e(this.icon, lockDetailItem.icon)) {
            return false;
        }
        if (this.isLock == lockDetailItem.isLock && d.e(this.packageName, lockDetailItem.packageName)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        int iconHash = this.icon.hashCode();
        // The flag adds 1 when locked and 0 when not.
        int i = 1;
        boolean locked = this.isLock;
        if (!locked) {
            i = locked ? 1 : 0;
        }
        // The hash is ((iconHash + 31·titleHash)·31 + flag)·31 + packageHash. For a locked item
        // with title hash 2, icon hash 5 and package hash 7, this gives ((5+62)·31+1)·31+7 =
        // 64425.
        return this.packageName.hashCode() + ((((iconHash + titleHash) * 31) + i) * 31);
    }
}
