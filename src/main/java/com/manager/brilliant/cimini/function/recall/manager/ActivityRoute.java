package com.manager.brilliant.cimini.function.recall.manager;

/**
 * Holds the activity class a recall opens. Each subclass fixes this class per feature.
 */
public abstract class ActivityRoute {

    public final Class activityClass;

    public ActivityRoute(Class activityClass) {
        this.activityClass = activityClass;
    }

    // pending: the feature activities of other areas; a route names its activity by class name
    // until the activity builds (null if the app has no such activity).
    public ActivityRoute(String activityClassName) {
        this(classOrNull(activityClassName));
    }

    private static Class classOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
