/*
 * Singleton icon style whose INSTANCE carries R.drawable.r1 as its fixed iconResId for recall
 * icons.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant9 extends RecallIconStyle {

    public static final RecallIconVariant9 INSTANCE = new RecallIconVariant9();

    public RecallIconVariant9() {
        super(R.drawable.r1);
    }
}
