package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route that opens MMSecurityActivity for network scanning.
 */
public final class SecurityRoute extends ActivityRoute {
    public SecurityRoute() {
        super("com.manager.brilliant.cimini.function.security.MMSecurityActivity"); // pending: MMSecurityActivity
    }
}
