/*
 * Result header carrying two counts. writeToParcel writes primaryCount, then secondaryCount, and
 * since neither int is tagged, that order alone tells them apart.
 */
package com.manager.brilliant.cimini.function.clean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.material.datepicker.u_2;

public final class PairCountHeader extends CleanResultHeader {
    public static final Parcelable.Creator<PairCountHeader> CREATOR = new u_2(6);
    public final int primaryCount;
    public final int secondaryCount;

    public PairCountHeader(int i, int i2) {
        this.primaryCount = i;
        this.secondaryCount = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        d.j(parcel, "out");
        parcel.writeInt(this.primaryCount);
        parcel.writeInt(this.secondaryCount);
    }
}
