/*
 * Receives broadcasts and, for the "event_active" action only, asks the FirebaseTracker singleton
 * to report activity; every other action is ignored. alarmRequestCode is fixed at 0, and
 * lastAlarmTime is a static timestamp that this class never writes.
 */
package com.manager.brilliant.cimini.function.track.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.manager.brilliant.cimini.function.track.FirebaseTracker;


public class ActiveReportAlarmReceiver extends BroadcastReceiver {
    public static final int alarmRequestCode;
    public static long lastAlarmTime;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // TextUtils.equals accepts null, so an intent with no action simply fails this test
        // instead of throwing.
        if (TextUtils.equals("event_active", intent.getAction())) {
            FirebaseTracker tracker = FirebaseTracker.Companion.getInstance();
            tracker.reportActive();
        }
    }

    static {
        alarmRequestCode = 0;
    }
}
