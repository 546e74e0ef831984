/*
 * Finds the stored thumbnail file path for a video in MediaStore's external video-thumbnail table,
 * keyed by the numeric id at the end of the video's content URI.
 */
package thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailSource implements ThumbnailSource {
    public static final String[] projection = {MediaStore.Video.Thumbnails.DATA};
    public final ContentResolver resolver;

    public VideoThumbnailSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Cursor getThumbnail(Uri uri) {
        Uri original = uri;
        // A video URI ending in "42" selects the thumbnails whose video_id is 42.
        String[] selectionValues = new String[]{original.getLastPathSegment()};
        // kind = 1 is MediaStore's MINI_KIND, so only the mini thumbnail is looked up.
        String selection = "kind = 1 AND video_id = ?";
        // The cursor holds only the DATA column and may be empty or null; the caller must close
        // it.
        return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, selection, selectionValues, null);
    }
}
