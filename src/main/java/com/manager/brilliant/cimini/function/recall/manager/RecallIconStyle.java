/*
 * Base type for recall icon styles, holding one drawable resource id fixed at construction.
 */
package com.manager.brilliant.cimini.function.recall.manager;

public abstract class RecallIconStyle {
    public final int iconResId;

    public RecallIconStyle(int iconResId) {
        this.iconResId = iconResId;
    }
}
