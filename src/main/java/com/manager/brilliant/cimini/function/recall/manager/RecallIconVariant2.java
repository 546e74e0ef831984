/*
 * Singleton icon style whose shared INSTANCE fixes iconResId to the drawable R.drawable.qt.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant2 extends RecallIconStyle {

    public static final RecallIconVariant2 INSTANCE = new RecallIconVariant2();

    public RecallIconVariant2() {
        super(R.drawable.qt);
    }
}
