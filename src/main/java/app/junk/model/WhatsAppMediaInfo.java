/*
 * Holds one media item: its name, size, content Uri, file path and MIME type, plus a thumbnail
 * path and a checked flag that the constructor sets itself. All fields are final, so an item never
 * changes after construction. equals, hashCode and toString each use all seven fields.
 */
package app.junk.model;

import android.net.Uri;

import com.bumptech.glide.d;

public final class WhatsAppMediaInfo {

    public final String mediaName;

    public final long mediaSize;

    public final Uri mediaPathUri;

    public final String mediaPathPath;

    public final String mediaThumbnailsPath;

    public final boolean checked;

    public final String mediaMimeType;

    /**
     * Two values are not taken from the arguments: every item starts checked, and the thumbnail
     * path is the same constant for every item, so neither field tells two items apart in equals.
     */
    public WhatsAppMediaInfo(String mediaName, long mediaSize, Uri uri, String mediaPathPath, String mediaMimeType) {
        this.mediaName = mediaName;
        this.mediaSize = mediaSize;
        this.mediaPathUri = uri;
        this.mediaPathPath = mediaPathPath;
        this.mediaThumbnailsPath = "";
        this.checked = true;
        this.mediaMimeType = mediaMimeType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppMediaInfo)) {
            return false;
        }
        WhatsAppMediaInfo other = (WhatsAppMediaInfo) obj;
        if (!d.e(this.mediaName, other.mediaName)) {
            return false;
        }
        if (this.mediaSize != other.mediaSize) {
            return false;
        }
        if (!d.e(this.mediaPathUri, other.mediaPathUri)) {
            return false;
        }
        if (!d.e(this.mediaPathPath, other.mediaPathPath)) {
            return false;
        }
        if (!d.e(this.mediaThumbnailsPath, other.mediaThumbnailsPath)) {
            return false;
        }
        if (this.checked != other.checked) {
            return false;
        }
        return d.e(this.mediaMimeType, other.mediaMimeType);
    }

    /**
     * Combines the fields in a different order from equals, starting with mediaName, mediaSize and
     * mediaPathUri. Because it calls hashCode on mediaName, mediaPathUri and mediaMimeType
     * directly, those three must be non-null before an item is hashed.
     */
    public int hashCode() {
        int hashCode = (this.mediaPathUri.hashCode() + androidx.compose.material.a_2.C(this.mediaSize, this.mediaName.hashCode() * 31, 31)) * 31;
        int combineStringHash = androidx.compose.animation.a_2.g(this.mediaThumbnailsPath, androidx.compose.animation.a_2.g(this.mediaPathPath, hashCode, 31), 31);
        boolean checked = this.checked;
        return this.mediaMimeType.hashCode() + ((combineStringHash + (checked ? 1 : 0)) * 31);
    }

    public String toString() {
        StringBuilder sbL = new StringBuilder("WhatsAppMediaInfo(mediaName=");
        sbL.append(this.mediaName);
        sbL.append(", mediaSize=");
        sbL.append(this.mediaSize);
        sbL.append(", mediaPathUri=");
        sbL.append(this.mediaPathUri);
        sbL.append(", mediaPathPath=");
        sbL.append(this.mediaPathPath);
        sbL.append(", mediaThumbnailsPath=");
        sbL.append(this.mediaThumbnailsPath);
        sbL.append(", checked=");
        sbL.append(this.checked);
        sbL.append(", mediaMimeType=");
        return androidx.compose.animation.a_2.t(sbL, this.mediaMimeType, ')');
    }
}
