/*
 * Singleton icon style whose INSTANCE carries R.drawable.qz as its fixed iconResId for recall
 * icons.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant3 extends RecallIconStyle {

    public static final RecallIconVariant3 INSTANCE = new RecallIconVariant3();

    public RecallIconVariant3() {
        super(R.drawable.qz);
    }
}
