package com.facebook;

/**
 * Stand-in for the Facebook SDK's LoggingBehavior: the log categories its logger knows.
 */
public enum LoggingBehavior {
    REQUESTS,
    APP_EVENTS
}
