/*
 * Result header holding only a title string resource. The no-argument constructor uses a default
 * string resource, and writeToParcel writes the title id as the sole int.
 */
package com.manager.brilliant.cimini.function.clean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.material.datepicker.u_2;
import com.manager.brilliant.cimini.R;

public final class EmptyCleanResult extends CleanResultHeader {
    public static final Parcelable.Creator<EmptyCleanResult> CREATOR = new u_2(4);
    public final int titleResId;

    public EmptyCleanResult() {
        this(R.string.a4);
    }

    public EmptyCleanResult(int i) {
        this.titleResId = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        d.j(parcel, "out");
        parcel.writeInt(this.titleResId);
    }
}
