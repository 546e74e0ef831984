package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route that opens MMCleanActivity for junk cleaning.
 */
public final class CleanRoute extends ActivityRoute {
    public CleanRoute() {
        super("com.manager.brilliant.cimini.function.clean.MMCleanActivity"); // pending: MMCleanActivity
    }
}
