package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

/**
 * Singleton icon style passing drawable qq to RecallIconStyle for the battery scan route.
 */
public final class BatteryIcon extends RecallIconStyle {

    public static final BatteryIcon INSTANCE = new BatteryIcon();

    public BatteryIcon() {
        super(R.drawable.qq);
    }
}
