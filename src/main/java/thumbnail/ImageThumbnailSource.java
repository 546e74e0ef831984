/*
 * Finds the stored thumbnail file path for an image in MediaStore's external image-thumbnail
 * table, keyed by the numeric id at the end of the image's content URI.
 */
package thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailSource implements ThumbnailSource {
    public static final String[] projection = {MediaStore.Images.Thumbnails.DATA};
    public final ContentResolver resolver;

    public ImageThumbnailSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Cursor getThumbnail(Uri uri) {
        Uri original = uri;
        // An image URI ending in "42" selects the thumbnails whose image_id is 42.
        String[] selectionValues = new String[]{original.getLastPathSegment()};
        // kind = 1 is MediaStore's MINI_KIND, so only the mini thumbnail is looked up.
        String selection = "kind = 1 AND image_id = ?";
        // The cursor holds only the DATA column and may be empty or null; the caller must close
        // it.
        return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, selection, selectionValues, null);
    }
}
