package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

/**
 * Singleton icon style passing drawable qp to RecallIconStyle for the app usage route.
 */
public final class AppUsageIcon extends RecallIconStyle {

    public static final AppUsageIcon INSTANCE = new AppUsageIcon();

    public AppUsageIcon() {
        super(R.drawable.qp);
    }
}
