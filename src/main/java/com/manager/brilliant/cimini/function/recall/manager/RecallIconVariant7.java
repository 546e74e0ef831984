/*
 * Singleton icon style whose INSTANCE carries R.drawable.qu as its fixed iconResId for recall
 * icons.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

public final class RecallIconVariant7 extends RecallIconStyle {

    public static final RecallIconVariant7 INSTANCE = new RecallIconVariant7();

    public RecallIconVariant7() {
        super(R.drawable.qu);
    }
}
