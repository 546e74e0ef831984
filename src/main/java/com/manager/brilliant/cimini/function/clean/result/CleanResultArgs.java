/*
 * Result header holding a single resource id, which writeToParcel writes as its one int in place
 * of the parent's fixed value.
 */
package com.manager.brilliant.cimini.function.clean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.material.datepicker.u_2;

public final class CleanResultArgs extends CleanResultHeader {
    public static final Parcelable.Creator<CleanResultArgs> CREATOR = new u_2(9);
    public final int resId;

    public CleanResultArgs(int i) {
        this.resId = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        d.j(parcel, "out");
        parcel.writeInt(this.resId);
    }
}
