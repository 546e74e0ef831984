package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.clean.notification.MMNotificationCleanActivity;

/**
 * Route whose target is MMNotificationCleanActivity, used by the notification clean entry in
 * RecallRoutes.
 */
public final class NotificationCleanRoute extends ActivityRoute {
    public NotificationCleanRoute() {
        super(MMNotificationCleanActivity.class);
    }
}
