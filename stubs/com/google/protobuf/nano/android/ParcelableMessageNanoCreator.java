// Stands in for com.google.protobuf.nano.android.ParcelableMessageNanoCreator of
// protobuf-javanano's Android part, which the served protobuf-javanano 3.1.0 jar does not carry.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

/**
 * Parcel creator for a nano message: the class name, then the serialized bytes.
 */
public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] data = in.createByteArray();
        try {
            Class<?> type = Class.forName(className, false, clazz.getClassLoader());
            T message = (T) type.getConstructor().newInstance();
            MessageNano.mergeFrom(message, data);
            return message;
        } catch (Exception e) {
            throw new RuntimeException("Failed to read " + className + " from a Parcel", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }

    static <T extends MessageNano> void writeToParcel(Class<T> clazz, MessageNano message, Parcel out) {
        out.writeString(clazz.getName());
        out.writeByteArray(MessageNano.toByteArray(message));
    }
}
