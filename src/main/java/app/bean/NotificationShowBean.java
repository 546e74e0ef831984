package app.bean;

import com.manager.brilliant.cimini.function.notification.bean.FCMEnum;

/**
 * A recall notification to show: its kind and, for install notices, the package it is about.
 */
public final class NotificationShowBean {
    public final FCMEnum fcmEnum;
    public final String packageName;

    public NotificationShowBean(FCMEnum fcmEnum, String packageName) {
        this.fcmEnum = fcmEnum;
        this.packageName = packageName;
    }
}
