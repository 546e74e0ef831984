package com.zenralix.tracker.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.tracker.CollectionsHelper;

/**
 * Receives the event tracker's repeating "event_active" alarm and lets the tracker report the
 * active event when its interval has passed.
 */
public class AlarmActiveEventReceiver extends BroadcastReceiver {
    public static final int requestCode = 529123403;
    /** The alarm period; EventTracker.initialize sets it, at least 15 minutes. */
    public static long interval = 7200000L;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals("event_active", intent.getAction())) {
            CollectionsHelper.getInstance(context).reportBuildConfigIfDue();
        }
    }
}
