/*
 * Gives lazy access to the notification settings store and a ten-minute cool-down constant;
 * setToolbarNotificationEnabled saves the user's toolbar-notification choice through an editor and
 * commits it.
 */
package com.manager.brilliant.cimini.function.util;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.d;

import u5.AppSettings;

import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;

public abstract class NotificationSpUtils {
    /**
     * 10 minutes is 600,000 ms; ResidentNotificationHelper compares the time since the last clean
     * click against this value.
     */
    public static final long coolDownMillis = TimeUnit.MINUTES.toMillis(10);
    public static final kotlin.Lazy mSp = kotlin.LazyKt.lazy(NotificationSpUtilsMSp.INSTANCE);

    public static AppSettings getNotificationSp() {
        Object value = mSp.getValue();
        d.i(value, "getValue(...)");
        return (AppSettings) value;
    }

    public static void setToolbarNotificationEnabled(boolean enabled) {
        // The cast assumes the lazily built AppSettings is a ProtoSharedPreferences.
        ProtoSharedPreferences prefs = (ProtoSharedPreferences) getNotificationSp();
        PagePrefsEditor edit = new PagePrefsEditor(prefs);
        edit.enqueueBoolean("user_set_notification_toolbar", enabled);
        edit.commit();
    }
}
