package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.nano.MessageNano;

/**
 * protobuf-javanano's Android base class for messages that are also Parcelable (the served
 * protobuf-javanano 3.1.0 jar leaves the android package out). The parcel holds the class name
 * and the message bytes.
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
