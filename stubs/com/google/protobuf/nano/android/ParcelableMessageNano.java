// Stands in for com.google.protobuf.nano.android.ParcelableMessageNano of protobuf-javanano's
// Android part, which the served protobuf-javanano 3.1.0 jar does not carry.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

/**
 * A nano message that can travel in a Parcel.
 */
public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableMessageNanoCreator.writeToParcel(getClass(), this, out);
    }
}
