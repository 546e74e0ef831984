/*
 * Pairs one image with its best-in-group flag and its checked flag, and can be written into a
 * Parcel. isChecked is the only mutable field, and the click handlers flip it in place. equals and
 * hashCode both cover all three fields.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import app.image.model.ImageInfo;

import com.google.android.material.datepicker.u_2;

public final class PhotoEntity implements Parcelable {
    public static final Parcelable.Creator<PhotoEntity> CREATOR = new u_2(14);
    public final boolean isBest;
    /**
     * The field is mutable so the selection can change without building a new entity. Because
     * equals and hashCode read it, the entity's hash changes whenever it is toggled.
     */
    public boolean isChecked;
    public final ImageInfo info;

    public PhotoEntity(boolean isBest, boolean isChecked, ImageInfo image) {
        com.bumptech.glide.d.j(image, "info");
        this.isBest = isBest;
        this.isChecked = isChecked;
        this.info = image;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        com.bumptech.glide.d.j(parcel, "out");
        // The booleans are written as the ints 1 or 0, in the order best, checked, then info, and
        // any reader must follow the same order.
        parcel.writeInt(isBest ? 1 : 0);
        parcel.writeInt(isChecked ? 1 : 0);
        parcel.writeParcelable(info, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoEntity)) {
            return false;
        }
        if (isBest != ((PhotoEntity) obj).isBest) {
            return false;
        }
        if (isChecked != ((PhotoEntity) obj).isChecked) {
            return false;
        }
        return com.bumptech.glide.d.e(info, ((PhotoEntity) obj).info);
    }

    @Override
    public final int hashCode() {
        int bestBit;
        int checkedBit;
        if (isBest) {
            bestBit = 1;
        } else {
            bestBit = 0;
        }
        int partial = bestBit * 31;
        if (isChecked) {
            checkedBit = 1;
        } else {
            checkedBit = 0;
        }
        // As a worked value, isBest true and isChecked false give ((1*31)+0)*31 = 961, to which
        // info's hash is added.
        return info.hashCode() + (((partial + checkedBit) * 31));
    }

    @Override
    public final String toString() {
        return "PhotoEntity(isBest=" + isBest + ", isChecked=" + isChecked + ", info=" + info + ")";
    }
}
