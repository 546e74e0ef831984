package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.R;

/**
 * Singleton icon style passing drawable qo to RecallIconStyle for the app lock route.
 */
public final class AppLockIcon extends RecallIconStyle {

    public static final AppLockIcon INSTANCE = new AppLockIcon();

    public AppLockIcon() {
        super(R.drawable.qo);
    }
}
