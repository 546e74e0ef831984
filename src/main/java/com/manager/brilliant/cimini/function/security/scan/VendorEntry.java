/*
 * Pairs a vendor name with an int type; the shortMac argument is taken but not stored.
 */
package com.manager.brilliant.cimini.function.security.scan;

public final class VendorEntry {
    public final String vendor;
    public final int type;

    public VendorEntry(String str, String str2, int i) {
        com.bumptech.glide.d.j(str, "shortMac");
        com.bumptech.glide.d.j(str2, "vendor");
        this.vendor = str2;
        this.type = i;
    }
}
