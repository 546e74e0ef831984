package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.security.MMSecurityActivity;

/**
 * Route whose target is MMSecurityActivity, used by the network scan entry.
 */
public final class SecurityRoute extends ActivityRoute {
    public SecurityRoute() {
        super(MMSecurityActivity.class);
    }
}
