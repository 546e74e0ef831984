/*
 * Carries one device found on the network: MAC, IP, vendor, alias, a numeric macType and a warning
 * flag, all final. It is Parcelable, so lists of it can travel in Intent extras. equals and
 * hashCode take in all six fields, so beans compare by value.
 */
package com.manager.brilliant.cimini.function.security.scan;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.material.datepicker.u_2;

public final class DeviceBean implements Parcelable {
    public static final Parcelable.Creator<DeviceBean> CREATOR = new u_2(13);
    public final String alias;
    public final boolean isWarning;
    public final String ip;
    public final String mac;
    public final int macType;
    public final String vendor;

    /**
     * The argument order is isWarning, mac, ip, vendor, alias, macType, which differs from the
     * order used when writing to a Parcel.
     */
    public DeviceBean(boolean z, String str, String str2, String str3, String str4, int i) {
        this.mac = str;
        this.ip = str2;
        this.vendor = str3;
        this.macType = i;
        this.alias = str4;
        this.isWarning = z;
    }

    // bits of i2 select which string arguments fall back to ""
    public DeviceBean(String str, String str2, String str3, int i, String str4, int i2) {
        // For example, mask 5 sets bits 1 and 4, so mac and vendor become "" while ip and alias
        // keep their arguments. On this path isWarning is always false, and i becomes macType.
        this(false, (i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 16) != 0 ? "" : str4, i);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceBean)) {
            return false;
        }
        DeviceBean deviceBean = (DeviceBean) obj;
        if (!com.bumptech.glide.d.e(this.mac, deviceBean.mac) || !com.bumptech.glide.d.e(this.ip, deviceBean.ip) || !com.bumptech.glide.d.e(this.vendor, deviceBean.vendor) || this.macType != deviceBean.macType || !com.bumptech.glide.d.e(this.alias, deviceBean.alias)) {
            return false;
        }
        return this.isWarning == deviceBean.isWarning;
    }

    @Override
    public final int hashCode() {
        String str = this.mac;
        // Each field is folded in with the multiply-by-31 pattern, with null strings counting as 0
        // and isWarning as 1 or 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.ip;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.vendor;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        int withMacType = (hashCode3 + this.macType) * 31;
        String str4 = this.alias;
        int hashCode4 = (withMacType + (str4 != null ? str4.hashCode() : 0)) * 31;
        return hashCode4 + (this.isWarning ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceBean(mac=");
        sb.append(this.mac);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", vendor=");
        sb.append(this.vendor);
        sb.append(", macTy=");
        sb.append(this.macType);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", isWaring=");
        return sb.append(this.isWarning).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        com.bumptech.glide.d.j(parcel, "out");
        // Fields are written as mac, ip, vendor, macType, alias, then isWarning as 1 or 0;
        // whatever reads the Parcel back must take them in this same order.
        parcel.writeString(this.mac);
        parcel.writeString(this.ip);
        parcel.writeString(this.vendor);
        parcel.writeInt(this.macType);
        parcel.writeString(this.alias);
        parcel.writeInt(this.isWarning ? 1 : 0);
    }
}
