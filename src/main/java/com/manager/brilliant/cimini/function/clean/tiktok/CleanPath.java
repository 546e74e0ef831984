/*
 * Holds an immutable pair of a package name and a storage path, compared by both fields so equal
 * pairs collapse in hash-based collections and list lookups.
 */
package com.manager.brilliant.cimini.function.clean.tiktok;

public final class CleanPath {

    public final String path;
    public final String pkgName;

    public CleanPath(String pkgName, String path) {
        this.pkgName = pkgName;
        this.path = path;
    }

    @Override
    public final String toString() {
        return "CleanPath(pkgName=" + pkgName + ", path=" + path + ')';
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. Example: if pkgName hashed to 1 and path to 2, the
        // result is 1 * 31 + 2 = 33.
        int result = (pkgName.hashCode() * 31) + path.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.manager.brilliant.cimini.function.clean.tiktok.CleanPath)) {
            return false;
        }
        com.manager.brilliant.cimini.function.clean.tiktok.CleanPath cleanPath = (com.manager.brilliant.cimini.function.clean.tiktok.CleanPath) obj;
        if (!com.bumptech.glide.d.e(this.pkgName, cleanPath.pkgName)) {
            return false;
        }
        if (!com.bumptech.glide.d.e(this.path, cleanPath.path)) {
            return false;
        }
        return true;
    }
}
