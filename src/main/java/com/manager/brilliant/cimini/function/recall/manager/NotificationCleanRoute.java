package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route that opens MMNotificationCleanActivity for the notification cleaner.
 */
public final class NotificationCleanRoute extends ActivityRoute {
    public NotificationCleanRoute() {
        super("com.manager.brilliant.cimini.function.clean.notification.MMNotificationCleanActivity"); // pending: MMNotificationCleanActivity
    }
}
