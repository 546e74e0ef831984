/*
 * Maps each LockPosition constant to a fixed case number: ALREADY_LOCK to 1, MY_LOCK to 2 and
 * SEARCH_LOCK to 3. Switches on these numbers keep working if the enum's order changes, and a
 * constant missing at run time leaves its slot at 0.
 */
package com.velnozo.applock.detail;

public abstract class LockPositionMappings {
    public static final int[] $SwitchMap$com$velnozo$applock$detail$LockPosition;

    static {
        int[] is = new int[LockPosition.values().length];
        try {
            is[LockPosition.ALREADY_LOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LockPosition.MY_LOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LockPosition.SEARCH_LOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velnozo$applock$detail$LockPosition = is;
    }
}
