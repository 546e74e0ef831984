/*
 * Parcelable record of one image: its id, group, path, size, modification time, dimensions and
 * three pHash values. Equality covers all ten fields, and writeToParcel fixes the order in which
 * the CREATOR must read them back.
 */
package app.image.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;

import parcel.ParcelableCreatorFactory;

public final class ImageInfo implements Parcelable {

    public static final Parcelable.Creator<ImageInfo> CREATOR = new ParcelableCreatorFactory(3);
    public final int imageId;
    public final long dateModified;
    /**
     * groupId and the three pHash values are the only mutable fields; changing them alters equals
     * and hashCode, so do not change them while the object is used as a hash key.
     */
    public int groupId;
    public final long height;
    public long pHashValue0;
    public long pHashValue1;
    public long pHashValue2;
    public final String path;
    public final long size;
    public final long width;

    /**
     * Arguments follow field order: imageId, groupId, path, size, dateModified, width, height,
     * then the three pHash values.
     */
    public ImageInfo(int i, int i2, String str, long j, long j2, long j3, long j4, long j5, long j6, long j7) {
        d.j(str, "path");
        this.imageId = i;
        this.groupId = i2;
        this.path = str;
        this.size = j;
        this.dateModified = j2;
        this.width = j3;
        this.height = j4;
        this.pHashValue0 = j5;
        this.pHashValue1 = j6;
        this.pHashValue2 = j7;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) obj;
        return this.imageId == imageInfo.imageId && this.groupId == imageInfo.groupId && d.e(this.path, imageInfo.path) && this.size == imageInfo.size && this.dateModified == imageInfo.dateModified && this.width == imageInfo.width && this.height == imageInfo.height && this.pHashValue0 == imageInfo.pHashValue0 && this.pHashValue1 == imageInfo.pHashValue1 && this.pHashValue2 == imageInfo.pHashValue2;
    }

    public final int hashCode() {
        // Every field feeds the hash, starting from imageId times 31, matching the fields equals
        // compares.
        return Long.hashCode(this.pHashValue2) + androidx.compose.material.a_2.C(this.pHashValue1, androidx.compose.material.a_2.C(this.pHashValue0, androidx.compose.material.a_2.C(this.height, androidx.compose.material.a_2.C(this.width, androidx.compose.material.a_2.C(this.dateModified, androidx.compose.material.a_2.C(this.size, androidx.compose.animation.a_2.g(this.path, androidx.compose.animation.a_2.c(this.groupId, Integer.hashCode(this.imageId) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The image id is printed under the label _id.
        StringBuilder sb = new StringBuilder("ImageInfo(_id=");
        sb.append(this.imageId);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", dateModified=");
        sb.append(this.dateModified);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", pHashValue0=");
        sb.append(this.pHashValue0);
        sb.append(", pHashValue1=");
        sb.append(this.pHashValue1);
        sb.append(", pHashValue2=");
        sb.append(this.pHashValue2);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        d.j(parcel, "out");
        // The order is int imageId, int groupId, string path, then seven longs from size through
        // pHashValue2; the matching reader must use exactly this sequence.
        parcel.writeInt(this.imageId);
        parcel.writeInt(this.groupId);
        parcel.writeString(this.path);
        parcel.writeLong(this.size);
        parcel.writeLong(this.dateModified);
        parcel.writeLong(this.width);
        parcel.writeLong(this.height);
        parcel.writeLong(this.pHashValue0);
        parcel.writeLong(this.pHashValue1);
        parcel.writeLong(this.pHashValue2);
    }
}
