/*
 * Singleton icon style whose INSTANCE carries R.drawable.qr as its fixed iconResId for recall
 * icons.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant5 extends RecallIconStyle {

    public static final RecallIconVariant5 INSTANCE = new RecallIconVariant5();

    public RecallIconVariant5() {
        super(R.drawable.qr);
    }
}
