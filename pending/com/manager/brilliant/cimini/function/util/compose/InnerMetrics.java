/*
 * Holds a font size and a line height as Compose TextUnit values packed into longs, with value
 * semantics. Equality, hashing and the text form all go through the TextUnit helpers on the raw
 * longs, so two instances match only when both stored values match.
 */
package com.manager.brilliant.cimini.function.util.compose;

import androidx.compose.ui.unit.TextUnit;

public final class InnerMetrics {
    public final long fontSize;
    public final long lineHeight;

    public InnerMetrics(long j, long j2) {
        this.fontSize = j;
        this.lineHeight = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InnerMetrics)) {
            return false;
        }
        InnerMetrics innerMetrics = (InnerMetrics) obj;
        return TextUnit.equals_impl0(this.fontSize, innerMetrics.fontSize) && TextUnit.equals_impl0(this.lineHeight, innerMetrics.lineHeight);
    }

    public final int hashCode() {
        return TextUnit.hashCode_impl(this.lineHeight) + (TextUnit.hashCode_impl(this.fontSize) * 31);
    }

    public final String toString() {
        return "InnerMetrics(fontSize=" + TextUnit.toString_impl(this.fontSize) + ", lineHeight=" + TextUnit.toString_impl(this.lineHeight) + ")";
    }
}
