/*
 * Result header carrying a size and an item count. writeToParcel writes the size as a long and
 * then the count as an int, so a reader must take the long before the int.
 */
package com.manager.brilliant.cimini.function.clean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.material.datepicker.u_2;

public final class SizeCleanResult extends CleanResultHeader {
    public static final Parcelable.Creator<SizeCleanResult> CREATOR = new u_2(7);
    public final long sizeBytes;
    public final int itemCount;

    public SizeCleanResult(long j, int i) {
        this.sizeBytes = j;
        this.itemCount = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        d.j(parcel, "out");
        parcel.writeLong(this.sizeBytes);
        parcel.writeInt(this.itemCount);
    }
}
