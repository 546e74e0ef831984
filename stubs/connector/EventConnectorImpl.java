package connector;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase's AnalyticsConnectorImpl: events are only written to the log.
 */
public class EventConnectorImpl implements EventConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("EventConnector", "logEvent " + origin + " " + name + " " + params);
    }
}
