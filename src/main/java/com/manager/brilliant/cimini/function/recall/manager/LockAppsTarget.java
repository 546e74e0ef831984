/*
 * Route target that passes SelectLockAppsActivity from the applock package to the ActivityRoute
 * constructor.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.velnozo.applock.SelectLockAppsActivity;

public final class LockAppsTarget extends ActivityRoute {
    public LockAppsTarget() {
        super(SelectLockAppsActivity.class);
    }
}
