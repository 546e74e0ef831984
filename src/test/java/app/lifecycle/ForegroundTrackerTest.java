package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;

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
 * The app coming back to the foreground: the tracker relaunches the launch activity with the hot
 * splash flag, unless the activity on top is one of the excluded ones.
 */
@RunWith(AppTestRunner.class)
public class ForegroundTrackerTest {

    private Application app;
    private ForegroundTracker tracker;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName(app, "com.example.Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        AdsLoaderControl.Companion.getInstance().setContext(app);
        tracker = new ForegroundTracker(app);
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
        assertEquals("com.example.Launcher", started.getComponent().getClassName());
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
        ForegroundTracker.instance = tracker;
        ForegroundTracker.suppressHotSplash();
        try {
            assertNull(comeBack(activity));
        } finally {
            ForegroundTracker.allowHotSplash();
            ForegroundTracker.instance = null;
        }
    }
}
