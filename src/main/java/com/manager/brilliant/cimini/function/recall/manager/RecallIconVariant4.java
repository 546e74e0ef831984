/*
 * Singleton icon style whose shared INSTANCE fixes iconResId to the drawable R.drawable.qw.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant4 extends RecallIconStyle {

    public static final RecallIconVariant4 INSTANCE = new RecallIconVariant4();

    public RecallIconVariant4() {
        super(R.drawable.qw);
    }
}
