/*
 * Base Parcelable for the header sent to the result screen. Subclasses replace writeToParcel with
 * their own fields, while a plain header writes only the constant 1.
 */
package com.manager.brilliant.cimini.function.clean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.material.datepicker.u_2;

public class CleanResultHeader implements Parcelable {
    public static final Parcelable.Creator<CleanResultHeader> CREATOR = new u_2(8);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        d.j(parcel, "out");
        parcel.writeInt(1);
    }
}
