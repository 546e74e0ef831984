/*
 * Singleton icon style whose shared INSTANCE fixes iconResId to the drawable R.drawable.r0.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant8 extends RecallIconStyle {

    public static final RecallIconVariant8 INSTANCE = new RecallIconVariant8();

    public RecallIconVariant8() {
        super(R.drawable.r0);
    }
}
