package scanitems;

import scanbase.ScanItem;

/**
 * A single junk file (cache, thumbnail, log) found on storage.
 */
public final class ApkItem extends ScanItem {
    public final String path;

    public ApkItem(String path) {
        this.path = path;
    }
}
