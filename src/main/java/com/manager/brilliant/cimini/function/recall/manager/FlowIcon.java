package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

/**
 * Singleton icon style passing drawable qv to RecallIconStyle for the cellular data route.
 */
public final class FlowIcon extends RecallIconStyle {

    public static final FlowIcon INSTANCE = new FlowIcon();

    public FlowIcon() {
        super(R.drawable.qv);
    }
}
