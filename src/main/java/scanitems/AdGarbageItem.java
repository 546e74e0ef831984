package scanitems;

import scanbase.ScanItem;

/**
 * A known junk folder of one app, from the junk-path table: the folder (also its key) and the app
 * it belongs to.
 */
public final class AdGarbageItem extends ScanItem {
    public final String path;
    public final String key;
    public final String packageName;
    public final long id;
    public String appName = "";

    public AdGarbageItem(String path, String packageName, long id) {
        this.path = path;
        this.key = path;
        this.packageName = packageName;
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public String getFilePath() {
        return path;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdGarbageItem && ((AdGarbageItem) other).path.equals(path)
                && ((AdGarbageItem) other).packageName.equals(packageName);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + packageName.hashCode();
    }
}
