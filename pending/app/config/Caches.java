package app.config;

import com.manager.brilliant.cimini.MApp;

import kotlin.g_2;

import locator.AppLocator;

import prefs.AppSettings;
import prefs.PrefFactory;

public abstract class Caches {

    /**
     * Settings stores opened once, when the class is first used.
     */
    public static final AppSettings commonCache;
    public static final AppSettings libraryAppCache;

    static {
        // Reading this field initialises MApp before the settings are opened
        g_2 appDelegate = MApp.instanceDelegate;
        commonCache = PrefFactory.get(AppLocator.getContext()).getSettings("common");
        libraryAppCache = PrefFactory.get(AppLocator.getContext()).getSettings("library_app");
    }
}
