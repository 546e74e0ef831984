/*
 * Value holder for one page-name string that provides equals, hashCode and a toString of the form
 * AdInner(bottomNativePageName=...).
 */
package com.manager.brilliant.cimini.function.appusage;

public final class AdInner {
    public final String bottomNativePageName;

    public AdInner(String bottomNativePageName) {
        com.bumptech.glide.d.j(bottomNativePageName, "bottomNativePageName");
        this.bottomNativePageName = bottomNativePageName;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AdInner(bottomNativePageName=");
        return androidx.compose.animation.a_2.t(sb, this.bottomNativePageName, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInner)) {
            return false;
        }
        if (!com.bumptech.glide.d.e(this.bottomNativePageName, ((AdInner) obj).bottomNativePageName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is just the name's hash, so two instances with equal names hash alike, which
        // keeps hashCode consistent with equals.
        return this.bottomNativePageName.hashCode();
    }
}
