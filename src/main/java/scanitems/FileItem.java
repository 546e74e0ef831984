package scanitems;

import android.graphics.drawable.Drawable;

import scanbase.ScanItem;

/**
 * An install package (apk and the like) found on storage; equal by path.
 */
public final class FileItem extends ScanItem {
    public final String path;
    public Drawable icon;

    public FileItem(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileItem && ((FileItem) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
