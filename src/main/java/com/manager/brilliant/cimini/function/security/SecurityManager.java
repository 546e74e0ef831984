package com.manager.brilliant.cimini.function.security;

/**
 * Holds a shared instance, its helper and a static lock object; nothing here sets them.
 */
public final class SecurityManager {
    public static final Object lock = new Object();
    public static SecurityManager instance;
    public wifimodel.WifiConnectionInfo helper;

    // The shared instance, made on first use; its helper is the connected network's details.
    public static SecurityManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new SecurityManager();
            }
            return instance;
        }
    }
}
