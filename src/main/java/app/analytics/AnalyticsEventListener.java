/*
 * Callback that receives an analytics event name with its parameters bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String str, Bundle bundle);
}
