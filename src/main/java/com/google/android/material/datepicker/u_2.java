package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import analytics.CursorRowParcel;

import com.manager.brilliant.cimini.function.security.scan.DeviceBean;

/**
 * The app's Parcelable creators in one class, picked by id: 13 makes DeviceBean, 15 makes
 * CursorRowParcel.
 */
public final class u_2 implements Parcelable.Creator {
    public final int id;

    public u_2(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (id) {
            case 13:
                // Read back in DeviceBean.writeToParcel's order: mac, ip, vendor, macType, alias, isWarning.
                String mac = parcel.readString();
                String ip = parcel.readString();
                String vendor = parcel.readString();
                int macType = parcel.readInt();
                String alias = parcel.readString();
                return new DeviceBean(parcel.readInt() != 0, mac, ip, vendor, alias, macType);
            case 15:
                return new CursorRowParcel(parcel);
            default:
                throw new IllegalStateException("No Parcelable creator " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 13:
                return new DeviceBean[size];
            case 15:
                return new CursorRowParcel[size];
            default:
                throw new IllegalStateException("No Parcelable creator " + id);
        }
    }
}
