package scanitems;

import scanbase.ScanItem;

/**
 * A file left behind by an uninstalled app; equal by path.
 */
public final class JunkFileItem extends ScanItem {
    public final String path;

    public JunkFileItem(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JunkFileItem && ((JunkFileItem) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
