/*
 * Value type around one final page-name field set at its declaration; toString, equals and
 * hashCode are each built from that field alone.
 */
package com.manager.brilliant.cimini.function.battery;

public final class AdInner {
    public final String bottomNativePageName = "";
    public final String toString() {
        return androidx.compose.animation.a_2.t(new StringBuilder("AdInner(bottomNativePageName="), this.bottomNativePageName, ')');
    }
    public final boolean equals(Object obj) {
        // The same reference returns true at once; anything that is not an AdInner returns false
        // without comparing names.
        if (this != obj) {
            if (obj instanceof AdInner) {
                if (com.bumptech.glide.d.e(this.bottomNativePageName, ((AdInner) obj).bottomNativePageName)) return true;
            }
            return false;
        }
        return true;
    }
    public final int hashCode() {
        return this.bottomNativePageName.hashCode();
    }
}
