/*
 * Contract for finding a thumbnail row from a media content URI.
 */
package thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailSource {
    Cursor getThumbnail(Uri uri);
}
