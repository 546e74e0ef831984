package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.manager.brilliant.cimini.function.splash.MMSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.manager.brilliant.cimini.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/**
 * The app coming back to the foreground: MApp's tracker relaunches the launch activity (the splash)
 * with the hot splash flag, unless the activity on top is one of the excluded ones. The process
 * lifecycle's start (the return to the foreground) is called directly.
 */
@RunWith(AppTestRunner.class)
public class ForegroundTrackerTest {

    private Application app;
    private ForegroundTracker tracker;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        tracker = ForegroundTracker.instance;
    }

    private Intent comeBack(Activity activity) {
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        while (shadowApp.getNextStartedActivity() != null) {
            // drop the activities started before
        }
        tracker.recordActivity(activity, false);
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        tracker.onStart(owner);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return shadowApp.getNextStartedActivity();
    }

    @Test
    public void returningToTheAppRelaunchesItWithTheHotSplashFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent started = comeBack(activity);
        assertNotNull(started);
        assertEquals(MMSplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("intent_key_hot_splash", false));
    }

    @Test
    public void anExcludedActivityOnTopIsNotInterrupted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tracker.excludedActivities.add(activity.getComponentName());
        assertNull(comeBack(activity));
    }

    @Test
    public void suppressedHotSplashDoesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ForegroundTracker.suppressHotSplash();
        assertNull(comeBack(activity));
    }
}
