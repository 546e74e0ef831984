package com.facebook.appevents.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's internal AppEventsLoggerImpl, kept under the obfuscated name its
 * callers use: events are only written to the log.
 */
public final class k_2 {
    private final String applicationId;

    public k_2(String applicationId, String loggerKey) {
        this.applicationId = applicationId;
    }

    /** logEvent(eventName, parameters) */
    public void d(Bundle parameters, String eventName) {
        Log.d("AppEventsLogger", "logEvent " + eventName + " " + parameters + " app=" + applicationId);
    }

    /** logEvent(eventName, valueToSum, parameters, isImplicitlyLogged, currentSessionId) */
    public void f(String eventName, double valueToSum, Bundle parameters, boolean implicit, UUID sessionId) {
        Log.d("AppEventsLogger", "logEvent " + eventName + " " + valueToSum + " " + parameters + " app=" + applicationId);
    }
}
