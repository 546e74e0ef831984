package com.manager.brilliant.cimini.function.recall.manager;

/**
 * Base for recall targets; each subclass fixes the activity class to open.
 */
public abstract class ActivityRoute {

    public final Class activityClass;

    public ActivityRoute(Class activityClass) {
        this.activityClass = activityClass;
    }
}
