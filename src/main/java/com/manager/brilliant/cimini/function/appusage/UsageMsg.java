/*
 * Per-app usage record: name, icon, package, and how long and how often the app was used, with
 * usage time kept both as a number and as a display string. usageTime, usageTimeStr and useTimes
 * are mutable and take part in equals and hashCode. Changing them on an instance that sits in a
 * HashSet, or serves as a HashMap key, moves its hash out from under the collection.
 */
package com.manager.brilliant.cimini.function.appusage;

import android.graphics.drawable.Drawable;

public final class UsageMsg{
    public final String appName;
    public final Drawable appIcon;
    public long usageTime;
    public String usageTimeStr;
    public int useTimes;
    public final String packageName;

    /**
     * Icon and packageName may be null; hashCode maps a null for either of them to 0 and toString
     * prints them as is.
     */
    public UsageMsg(String appName, Drawable drawable, String usageTimeStr, long usageTime, int useTimes, String packageName) {
        com.bumptech.glide.d.j(appName, "appName");
        this.appName = appName;
        this.appIcon = drawable;
        this.usageTimeStr = usageTimeStr;
        this.usageTime = usageTime;
        this.useTimes = useTimes;
        this.packageName = packageName;
    }

    public final int hashCode() {
        int hashCode = this.appName.hashCode() * 31;
        // A missing icon contributes 0 to the hash instead of throwing.
        Drawable drawable = this.appIcon;
        int e = androidx.compose.animation.a_2.g(this.usageTimeStr, (hashCode + (drawable == null ? 0 : drawable.hashCode())) * 31, 31);
        int combined = androidx.compose.animation.a_2.c(this.useTimes, androidx.compose.material.a_2.C(this.usageTime, e, 31), 31);
        // Null packageName adds 0, so a record without a package can still be hashed.
        return combined + (this.packageName != null ? this.packageName.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UsageMsg(appName=");
        sb.append(this.appName);
        sb.append(", appIcon=");
        sb.append(this.appIcon);
        sb.append(", usageTimeStr=");
        sb.append(this.usageTimeStr);
        sb.append(", usageTime=");
        sb.append(this.usageTime);
        sb.append(", useTimes=");
        sb.append(this.useTimes);
        sb.append(", packageName=");
        return androidx.compose.animation.a_2.t(sb, this.packageName, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageMsg)) {
            return false;
        }
        boolean e = com.bumptech.glide.d.e(this.appName, ((UsageMsg) obj).appName);
        if (!e) {
            return false;
        }

        if (!com.bumptech.glide.d.e(this.appIcon, ((UsageMsg) obj).appIcon)) {
            return false;
        }
        if (!com.bumptech.glide.d.e(this.usageTimeStr, ((UsageMsg) obj).usageTimeStr)) {
            return false;
        }
        // Primitive fields are compared with != and object fields, the Drawable included, go
        // through d.e; the first mismatch returns false.
        if (this.usageTime != ((UsageMsg) obj).usageTime) {
            return false;
        }
        if (this.useTimes != ((UsageMsg) obj).useTimes) {
            return false;
        }
        if (!com.bumptech.glide.d.e(this.packageName, ((UsageMsg) obj).packageName)) {
            return false;
        }
        return true;
    }
}
