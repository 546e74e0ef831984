/*
 * Singleton icon style whose INSTANCE carries R.drawable.qx as its fixed iconResId for recall
 * icons.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant1 extends RecallIconStyle {

    public static final RecallIconVariant1 INSTANCE = new RecallIconVariant1();

    public RecallIconVariant1() {
        super(R.drawable.qx);
    }
}
