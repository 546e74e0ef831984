package scanitems;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import scanbase.ScanItem;

/**
 * The cache of one installed app: its package, icon and the cache files found for it (none when
 * only the system's cache figure is known).
 */
public final class AppCacheItem extends ScanItem {
    public final String packageName;
    public final List<String> paths;
    public final Drawable drawable;

    public AppCacheItem(String packageName, List paths, Drawable drawable) {
        this.packageName = packageName;
        this.paths = new ArrayList<String>(paths);
        this.drawable = drawable;
    }

    public AppCacheItem(String packageName, Drawable drawable) {
        this(packageName, new ArrayList<String>(), drawable);
    }

    public String getAppName() {
        return name;
    }

    public void setAppName(String appName) {
        this.name = appName;
    }
}
