/*
 * Forwards each event to an AnalyticsLogger, then blocks until an event named _ae arrives through
 * onEvent or the wait times out; the lock lets only one logEvent run at a time, so there is a
 * single latch to count down.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.AnalyticsLogger;

public final class AnalyticsEventWaiter implements AnalyticsEventListener, EventLogger {
    public CountDownLatch latch;
    public final Object lock = new Object();
    public final AnalyticsLogger logger;
    public final TimeUnit timeUnit;

    public AnalyticsEventWaiter(AnalyticsLogger analyticsLogger, TimeUnit timeUnit2) {
        this.logger = analyticsLogger;
        this.timeUnit = timeUnit2;
    }

    @Override
    public final void logEvent(Bundle bundle) {
        synchronized (this.lock) {
            Objects.toString(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            this.latch = new CountDownLatch(1);
            this.logger.logEvent(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            try {
                // Waits at most 500 units of timeUnit, half a second for milliseconds; an
                // interrupt or a timeout just ends the wait, and the latch is cleared either way.
                if (this.latch.await(500, this.timeUnit)) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
            } catch (InterruptedException unused) {
            }
            this.latch = null;
        }
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch != null && "_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }
}
