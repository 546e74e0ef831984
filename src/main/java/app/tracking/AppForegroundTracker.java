/*
 * Works out when the app as a whole enters and leaves the foreground by counting started and
 * resumed activities. It reports start and stop events to the target held by
 * ForegroundTrackerImpl: an EventTracker when targetType is 0, otherwise a FirebaseTracker. The
 * started count drives the events. The resumed count posts stopRunnable on the main looper 700 ms
 * after the last pause and cancels it if another activity resumes first. Because `this` is cast to
 * ForegroundTrackerImpl, any other subclass fails with ClassCastException once an event fires.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import callbacks.StandardScreenStateChecker;
import com.manager.brilliant.cimini.function.track.FirebaseTracker;

public abstract class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public int activityStartCount = 0;
    public int activityResumeCount = 0;
    /**
     * Guards the start event so it fires once per foreground period; sendAppStopEvent sets it
     * again.
     */
    public boolean pendingStartEvent = true;
    public boolean firstLaunch = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final StandardScreenStateChecker stopRunnable = new StandardScreenStateChecker(this, 19);

    public final void sendAppStopEvent() {
        // Fires only when no activity is started and firstLaunch is still true. onActivityResumed
        // clears firstLaunch on the first resume.
        if (activityStartCount == 0 && firstLaunch) {
            final ForegroundTrackerImpl tracker = (ForegroundTrackerImpl) this;
            final int targetType = tracker.targetType;
            final Object target = tracker.target;
            switch (targetType) {
                default: {
                    ((FirebaseTracker) target).logEvent("event_app_stop", null);
                    break;
                }
                case 0:
                    EventTracker eventTracker = (EventTracker) target;
                    eventTracker.track("event_app_stop", new HashMap<>());
                    break;
            }
            // Re-arms the start event, so the next 0→1 start transition reports again.
            pendingStartEvent = true;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // When the last resumed activity pauses, the runnable is posted with a delay. This lets a
        // switch between activities (A pauses, B resumes) cancel it in time.
        if (--activityResumeCount == 0) {
            mainHandler.postDelayed(stopRunnable, 700);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (++activityResumeCount == 1) {
            // On the very first resume there is nothing posted yet, so only the flag is cleared.
            if (firstLaunch) {
                firstLaunch = false;
            } else {
                mainHandler.removeCallbacks(stopRunnable);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Reports only on the 0→1 transition and only while pendingStartEvent is set. A second
        // activity starting on top does not report.
        if (++activityStartCount == 1 && pendingStartEvent) {
            final ForegroundTrackerImpl tracker = (ForegroundTrackerImpl) this;
            final int targetType = tracker.targetType;
            final Object target = tracker.target;
            switch (targetType) {
                default: {
                    final FirebaseTracker firebaseTracker = (FirebaseTracker) target;
                    firebaseTracker.logEvent("event_launch", null);
                    firebaseTracker.logEvent("event_app_start", null);
                    break;
                }
                case 0:
                    EventTracker eventTracker = (EventTracker) target;
                    eventTracker.track("event_app_start", new HashMap<>());
                    eventTracker.track("event_launch", new HashMap<>());
                    break;
            }
            pendingStartEvent = false;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activityStartCount--;
        sendAppStopEvent();
    }
}
