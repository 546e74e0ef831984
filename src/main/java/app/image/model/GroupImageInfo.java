/*
 * Parcelable value pairing a group id with its list of ImageInfo entries; equality and hashing use
 * both fields.
 */
package app.image.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;

import parcel.ParcelableCreatorFactory;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupImageInfo implements Parcelable {

    public static final Parcelable.Creator<GroupImageInfo> CREATOR = new ParcelableCreatorFactory(2);
    public final int groupId;
    public final ArrayList list;

    public GroupImageInfo(int i, ArrayList arrayList) {
        this.groupId = i;
        this.list = arrayList;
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
        if (!(obj instanceof GroupImageInfo)) {
            return false;
        }
        GroupImageInfo groupImageInfo = (GroupImageInfo) obj;
        return this.groupId == groupImageInfo.groupId && d.e(this.list, groupImageInfo.list);
    }

    public final int hashCode() {
        // Computed as the groupId hash times 31 plus the list's hash.
        return this.list.hashCode() + (Integer.hashCode(this.groupId) * 31);
    }

    public final String toString() {
        return "GroupImageInfo(groupId=" + this.groupId + ", list=" + this.list + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the group id, the element count, then each element in list order; the reader must
        // consume them the same way, and every element must be an ImageInfo or the cast fails.
        d.j(parcel, "out");
        parcel.writeInt(this.groupId);
        ArrayList arrayList = this.list;
        parcel.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ImageInfo) it.next()).writeToParcel(parcel, i);
        }
    }
}
