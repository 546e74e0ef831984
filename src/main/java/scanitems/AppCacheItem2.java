package scanitems;

import android.graphics.drawable.Drawable;

import scanbase.ScanItem;

/**
 * A cache entry shown with an app icon but with no file of its own to delete.
 */
public final class AppCacheItem2 extends ScanItem {
    public Drawable drawable;
}
