/*
 * Holds one group of media entries with a numeric name id, a size, a preformatted size text and a
 * type code, plus a selection flag that starts checked. equals, hashCode and toString each cover
 * all seven fields, so two groups are equal only when their media lists are equal too.
 */
package app.junk.model;

import com.bumptech.glide.d;

import java.util.ArrayList;

public final class WhatsAppChildInfo {

    public final int nameId;

    public final long size;

    public final String sizeShow;

    public final ArrayList<WhatsAppMediaInfo> mediaList;

    /**
     * isCheck is the only mutable field and takes part in equals and hashCode, so toggling it
     * changes both; a group held in a hash-based set or map has to be removed before it is
     * toggled.
     */
    public boolean isCheck;

    /**
     * The constructor fixes isExpend to true, and it cannot change afterwards.
     */
    public final boolean isExpend;

    public final int type;

    /**
     * Both flags start true whatever the arguments; mediaList is stored as given, so later changes
     * to that list show through this group and its equality.
     */
    public WhatsAppChildInfo(int nameId, long size, String sizeShow, ArrayList<WhatsAppMediaInfo> mediaList, int type) {
        d.j(sizeShow, "sizeShow");
        this.nameId = nameId;
        this.size = size;
        this.sizeShow = sizeShow;
        this.mediaList = mediaList;
        this.isCheck = true;
        this.isExpend = true;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppChildInfo)) {
            return false;
        }
        WhatsAppChildInfo other = (WhatsAppChildInfo) obj;
        if (this.nameId != other.nameId) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!d.e(this.sizeShow, other.sizeShow)) {
            return false;
        }
        if (!d.e(this.mediaList, other.mediaList)) {
            return false;
        }
        if (this.isCheck != other.isCheck) {
            return false;
        }
        if (this.isExpend != other.isExpend) {
            return false;
        }
        return this.type == other.type;
    }

    /**
     * Calls mediaList.hashCode() directly, so a group can only be hashed when its media list is
     * non-null.
     */
    public int hashCode() {
        int hash = androidx.compose.material.a_2.C(this.size, Integer.hashCode(this.nameId) * 31, 31);
        hash = androidx.compose.animation.a_2.g(this.sizeShow, hash, 31);
        hash = (this.mediaList.hashCode() + hash) * 31;
        hash = (hash + (this.isCheck ? 1 : 0)) * 31;
        hash = (hash + (this.isExpend ? 1 : 0)) * 31;
        return Integer.hashCode(this.type) + hash;
    }

    public String toString() {
        return androidx.compose.animation.a_2.s(new StringBuilder("WhatsAppChildInfo(nameId=").append(this.nameId)
                .append(", size=").append(this.size).append(", sizeShow=").append(this.sizeShow)
                .append(", mediaList=").append(this.mediaList).append(", isCheck=").append(this.isCheck)
                .append(", isExpend=").append(this.isExpend).append(", type="), this.type, ')');
    }
}
