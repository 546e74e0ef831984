/*
 * Immutable snapshot of display size, density, dpi and multi-touch support. Equality, hashing and
 * text form all cover the five fields.
 */
package com.manager.brilliant.cimini.function.deviceinfo;

import common.AppUsageContentKt;

public final class ScreenInfo {

    public final int screenWidth;
    public final int screenHeight;
    public final int screenDensity;
    public final int screenDpi;
    public final boolean multipleTouchSupport;


    public ScreenInfo(int screenWidth, int screenHeight, int screenDensity, int screenDpi, boolean multipleTouchSupport) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        this.screenDpi = screenDpi;
        this.multipleTouchSupport = multipleTouchSupport;
    }

    public final int hashCode() {
        // The integer fields fold through a_2.c, starting from the width hash times 31. The touch
        // flag then adds 1 or 0 with no trailing multiply, so two infos that differ only in that
        // flag hash exactly one apart.
        return androidx.compose.animation.a_2.c(this.screenDpi, androidx.compose.animation.a_2.c(this.screenDensity, androidx.compose.animation.a_2.c(this.screenHeight, Integer.hashCode(this.screenWidth) * 31, 31), 31), 31) + (this.multipleTouchSupport ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenInfo(screenWidth=");
        sb.append(this.screenWidth);
        sb.append(", screenHeight=");
        sb.append(this.screenHeight);
        sb.append(", screenDensity=");
        sb.append(this.screenDensity);
        sb.append(", screenDpi=");
        sb.append(this.screenDpi);
        sb.append(", screenMultipleTouchSupport=");
        // The label reads screenMultipleTouchSupport rather than the field name, so anything
        // matching this text must use that label.
        return AppUsageContentKt.appendBooleanAndClose(sb, this.multipleTouchSupport, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenInfo)) {
            return false;
        }
        ScreenInfo screenInfo = (ScreenInfo) obj;
        return this.screenWidth == screenInfo.screenWidth && this.screenHeight == screenInfo.screenHeight && this.screenDensity == screenInfo.screenDensity && this.screenDpi == screenInfo.screenDpi && this.multipleTouchSupport == screenInfo.multipleTouchSupport;
    }
}
