/*
 * Result header pairing a text with a count. writeToParcel writes the string first and the int
 * second, so any reader must take them in that same order.
 */
package com.manager.brilliant.cimini.function.clean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.material.datepicker.u_2;

public final class CleanResultInfo extends CleanResultHeader {
    public static final Parcelable.Creator<CleanResultInfo> CREATOR = new u_2(5);
    public final String cleanText;
    public final int count;

    public CleanResultInfo(String str, int i) {
        d.j(str, "cleanStr");
        this.cleanText = str;
        this.count = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        d.j(parcel, "out");
        parcel.writeString(this.cleanText);
        parcel.writeInt(this.count);
    }
}
