/*
 * Describes a background as a color packed into a long plus a Compose shape, with value equality
 * over both parts.
 */
package com.manager.brilliant.cimini.function.util.compose;

import androidx.compose.ui.graphics.ColorCalls;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ModifierBg {
    public final long color;
    public final Shape shape;

    /**
     * Without a shape the background falls back to the rectangle shape from RectangleShapeKt.
     */
    public ModifierBg(long j) {
        this(j, RectangleShapeKt.getRectangleShape());
    }

    public ModifierBg(long j, Shape shape) {
        com.bumptech.glide.d.j(shape, "shape");
        this.color = j;
        this.shape = shape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierBg)) {
            return false;
        }
        ModifierBg modifierBg = (ModifierBg) obj;
        // Colors are compared through ColorCalls on the raw longs; shapes use their own equality.
        return ColorCalls.equals_impl0(this.color, modifierBg.color) && com.bumptech.glide.d.e(this.shape, modifierBg.shape);
    }

    public final int hashCode() {
        // Hash is the color hash times 31 plus the shape hash.
        return this.shape.hashCode() + (ColorCalls.hashCode_impl(this.color) * 31);
    }

    public final String toString() {
        return "ModifierBg(color=" + ColorCalls.toString_impl(this.color) + ", shape=" + this.shape + ")";
    }
}
