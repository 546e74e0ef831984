package analytics;

import app.info.AppContext;
import t3.AppLocator;

/**
 * Readies the event tracker before a screen reports an event: the install facts that every event
 * carries (first-use time, device id) are loaded once per process.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void prepare() {
        AppContext.ensureLoaded(AppLocator.getContext());
    }
}
