package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.clean.MMCleanActivity;

/**
 * Route whose target is MMCleanActivity, used by the junk clean entry in RecallRoutes.
 */
public final class CleanRoute extends ActivityRoute {
    public CleanRoute() {
        super(MMCleanActivity.class);
    }
}
