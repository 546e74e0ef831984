package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's AppEventsLogger.FlushBehavior, under the flat name its callers
 * use: when queued app events are sent.
 */
public enum AppEventsLogger$FlushBehavior {
    AUTO,
    EXPLICIT_ONLY
}
