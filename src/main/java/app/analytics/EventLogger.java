/*
 * Sink that accepts one analytics event described by a bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
