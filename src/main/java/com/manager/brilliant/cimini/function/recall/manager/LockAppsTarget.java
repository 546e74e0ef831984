package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route whose destination is the lock-apps selection screen.
 */
public final class LockAppsTarget extends ActivityRoute {
    public LockAppsTarget() {
        super("com.velnozo.applock.SelectLockAppsActivity"); // pending: SelectLockAppsActivity
    }
}
