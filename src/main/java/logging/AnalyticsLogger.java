package logging;

import app.analytics.EventLogger;

/**
 * The analytics sink that AnalyticsEventWaiter logs through before it waits.
 */
public interface AnalyticsLogger extends EventLogger {
}
