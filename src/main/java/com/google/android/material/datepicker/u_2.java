package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import analytics.CursorRowParcel;

/**
 * The app's Parcelable creators in one class, picked by id: 15 makes CursorRowParcel.
 */
public final class u_2 implements Parcelable.Creator {
    public final int id;

    public u_2(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (id) {
            case 15:
                return new CursorRowParcel(parcel);
            default:
                throw new IllegalStateException("No Parcelable creator " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 15:
                return new CursorRowParcel[size];
            default:
                throw new IllegalStateException("No Parcelable creator " + id);
        }
    }
}
