/*
 * Carries a download and upload speed string between screens as a Parcelable, with value equality
 * over both strings.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public final class NetworkSpeedHeader implements Parcelable {
    /**
     * The creator comes from u_2 with argument 10. Whatever it reads must follow the order
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<NetworkSpeedHeader> CREATOR = new u_2(10);
    public final String downloadSpeed;
    public final String uploadSpeed;
    
    public NetworkSpeedHeader(String downloadSpeed, String uploadSpeed) {
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }
    
    /**
     * With no arguments the header uses the fixed strings "1.2" and "4.5".
     */
    public NetworkSpeedHeader() {
        this("1.2", "4.5");
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // Download is written before upload, and reading back has to keep the same order.
        out.writeString(downloadSpeed);
        out.writeString(uploadSpeed);
    }
    
    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.t(new StringBuilder("NetworkSpeedHeader(downloadSpeed=").append(downloadSpeed)
                .append(", uploadSpeed="), uploadSpeed, ')');
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkSpeedHeader)) {
            return false;
        } else if (!com.bumptech.glide.d.e(downloadSpeed, ((NetworkSpeedHeader) obj).downloadSpeed)) {
            return false;
        } else if (!com.bumptech.glide.d.e(uploadSpeed, ((NetworkSpeedHeader) obj).uploadSpeed)) {
            return false;
        } else return true;
    }
    
    @Override
    public final int hashCode() {
        // Computes 31 times the download hash plus the upload hash. It calls hashCode on both
        // strings, so both must be non-null.
        int n = (downloadSpeed.hashCode() * 31);
        return uploadSpeed.hashCode() + n;
    }
}
