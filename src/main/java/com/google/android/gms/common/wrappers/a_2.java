package com.google.android.gms.common.wrappers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;

/**
 * The app's notification-channel helpers (not Play services): the resident notification's channel
 * and the settings that keep it quiet.
 */
public abstract class a_2 {
    /**
     * The resident notification's channel, named name; low importance, so it shows without sound or
     * heads-up.
     */
    public static NotificationChannel A(String name) {
        return new NotificationChannel("com.manager.brilliant.cimini.notification_", name, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * The recall notifications' channel ("heartfit"); high importance, so they show heads-up.
     */
    public static NotificationChannel a() {
        return new NotificationChannel("heartfit", "heartfit", NotificationManager.IMPORTANCE_HIGH);
    }

    /** The FCM push notifications' channel, named name; high importance, so they show heads-up. */
    public static NotificationChannel b(String name) {
        return new NotificationChannel("com.manager.brilliant.cimini.notification_fcm", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** A function reminder's own channel (id and name are its notification id); high importance. */
    public static NotificationChannel c(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Shown in full on the lock screen. */
    public static void p(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    public static void B(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    /**
     * No sound, with the given attributes for the channel's usage.
     */
    public static void q(NotificationChannel channel, AudioAttributes attributes) {
        channel.setSound(null, attributes);
    }

    public static void D(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
