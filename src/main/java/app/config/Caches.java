/*
 * Opens two named settings stores, common and library_app, once at class initialization, using the
 * context from AppLocator.
 */
package app.config;

import t3.AppLocator;

import u5.AppSettings;
import u5.PrefFactory;

public abstract class Caches {

    public static final AppSettings commonCache;
    public static final AppSettings libraryAppCache;

    static {
        commonCache = PrefFactory.get(AppLocator.getContext()).getStore("common");
        libraryAppCache = PrefFactory.get(AppLocator.getContext()).getStore("library_app");
    }
}
