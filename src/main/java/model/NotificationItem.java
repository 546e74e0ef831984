package model;

import android.service.notification.StatusBarNotification;

/**
 * One row of the notification cleaner: an app's package and one of its notifications; the first
 * row of each app's group has no notification and stands for the app.
 */
public final class NotificationItem {
    public String packageName;
    public StatusBarNotification statusBarNotification;

    public StatusBarNotification getNotification() {
        return statusBarNotification;
    }

    public void setNotification(StatusBarNotification notification) {
        this.statusBarNotification = notification;
    }
}
