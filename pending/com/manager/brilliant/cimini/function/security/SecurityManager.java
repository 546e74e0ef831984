package com.manager.brilliant.cimini.function.security;

/**
 * Holds a shared instance, its helper and a static lock object; nothing here sets them.
 */
public final class SecurityManager {
    public static final app.config.ActionConfigLookup lock = new app.config.ActionConfigLookup();
    public static SecurityManager instance;
    public app.security.SecurityHelper helper;
}
