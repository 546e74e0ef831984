/*
 * Singleton icon style whose shared INSTANCE fixes iconResId to the drawable R.drawable.qy.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant6 extends RecallIconStyle {

    public static final RecallIconVariant6 INSTANCE = new RecallIconVariant6();

    public RecallIconVariant6() {
        super(R.drawable.qy);
    }
}
