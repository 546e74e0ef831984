package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.manager.brilliant.cimini.AppTestRunner;
import com.manager.brilliant.cimini.function.main.MMMainActivity;
import com.manager.brilliant.cimini.function.splash.MMSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/**
 * The app coming back to the foreground: MApp's tracker relaunches the launch activity with the
 * hot splash flag, unless the activity on top is one of the excluded ones.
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

    private void idle(Duration duration) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private Intent lastStarted() {
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        Intent last = null;
        for (Intent next = shadowApp.getNextStartedActivity(); next != null; next = shadowApp.getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    private Intent comeBack(Activity activity) {
        idle(Duration.ofSeconds(1));
        lastStarted();
        tracker.recordActivity(activity, false);
        tracker.onStart(ProcessLifecycleOwner.get());
        idle(Duration.ofMillis(400));
        return lastStarted();
    }

    @Test
    public void homeBackFromTheBackgroundRelaunchesTheSplash() {
        // Android installs the manifest's providers when it starts the process; Robolectric leaves
        // that out, so androidx.startup's provider (which starts ProcessLifecycleOwner from its
        // manifest entry) is set up here.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.manager.brilliant.cimini.androidx-startup");
        ActivityController<MMMainActivity> home = Robolectric.buildActivity(MMMainActivity.class).setup();
        idle(Duration.ofSeconds(1));
        lastStarted();
        home.pause().stop();
        idle(Duration.ofMinutes(2));
        home.start().resume();
        idle(Duration.ofMillis(400));
        Intent started = lastStarted();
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
