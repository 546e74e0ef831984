package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.image.model.GroupImageInfo;
import app.image.model.ImageInfo;

import java.util.ArrayList;

/**
 * Parcelable.Creator of the similar-photo records, by kind: 2 reads a GroupImageInfo (group id,
 * count, then that many ImageInfo), 3 reads one ImageInfo, in the order their writeToParcel writes.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 2) {
            int groupId = parcel.readInt();
            int count = parcel.readInt();
            ArrayList list = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                list.add(readImageInfo(parcel));
            }
            return new GroupImageInfo(groupId, list);
        }
        return readImageInfo(parcel);
    }

    private static ImageInfo readImageInfo(Parcel parcel) {
        return new ImageInfo(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readLong(),
                parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 2 ? new GroupImageInfo[size] : new ImageInfo[size];
    }
}
