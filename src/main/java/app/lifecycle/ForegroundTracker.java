/*
 * Tracks which of the app's activities is current and which was last found at the top of the
 * running task, and reacts to start and stop of the lifecycle it observes. Activity callbacks
 * registered in the constructor update currentActivity and clear topActivity when it goes stale.
 * onStart starts ad preloading and logs an event. Unless suppressed, it then posts a mode 0
 * HotSplashTask to the main thread after 300 ms. refreshTopActivity posts a mode 1 task to refresh
 * topActivity, and onStop stops all preloading.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;


public final class ForegroundTracker implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Every static helper reads this field and does nothing while it is null.
     */
    public static ForegroundTracker instance;

    public final Application application;

    public ComponentName currentActivity;

    public ComponentName topActivity;

    public Boolean suppressed = false;

    /**
     * Activities listed here never trigger a hot splash, because HotSplashTask checks membership
     * before relaunching.
     */
    public final CopyOnWriteArraySet<ComponentName> excludedActivities;

    /**
     * Epoch milliseconds of the last hot splash launch. It is 0 until the first launch and is
     * compared against the configured minimum interval.
     */
    public long lastHotSplashTime;

    /**
     * Bound to the main looper, so posted HotSplashTasks run on the same thread as the lifecycle
     * callbacks that write these fields.
     */
    public final Handler mainHandler;

    public ForegroundTracker(Application application) {
        this.application = application;
        lastHotSplashTime = 0;
        mainHandler = new Handler(Looper.getMainLooper());
        excludedActivities = new CopyOnWriteArraySet<>();
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void refreshTopActivity() {
        ForegroundTracker tracker = instance;
        if (tracker != null) {
            tracker.mainHandler.post(new HotSplashTask(tracker, 1));
        }
    }

    public static void suppressHotSplash() {
        ForegroundTracker tracker = instance;
        if (tracker != null) {
            tracker.suppressed = true;
        }
    }

    public static void allowHotSplash() {
        ForegroundTracker tracker = instance;
        if (tracker != null) {
            tracker.suppressed = false;
        }
    }

    public void recordActivity(Activity activity, boolean compareTop) {
        if (activity == null) {
            return;
        }
        final ComponentName name = activity.getComponentName();
        // Reassigning only on change leaves currentActivity at the last created, started or
        // resumed activity whose name is non-null.
        if (name != null && !name.equals(currentActivity)) {
            currentActivity = name;
        }
        // Example: topActivity is A and activity B is created, so topActivity becomes null until a
        // mode 1 task runs again.
        if (compareTop && name != null && !name.equals(topActivity)) {
            // a newly created activity other than the cached top one invalidates it
            topActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        recordActivity(activity, true);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            ComponentName name = activity.getComponentName();
            if (name != null && name.equals(topActivity)) {
                topActivity = null;
            }
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        recordActivity(activity, false);

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        recordActivity(activity, false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        currentActivity = null;
        topActivity = null;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // reading the field initializes AdsLoaderControl
        Lazy holder = AdsLoaderControl.instanceHolder;
        ((AdsLoaderControl) holder.getValue()).startPreload();
        try {
            FirebaseAnalytics.getInstance(application.getApplicationContext()).a(new Bundle(), "ce_app_foreground");
        } catch (Exception ignored) {

        }
        // Suppression skips only the hot splash; preloading and the analytics event above still
        // happen.
        if (suppressed){
            return;
        }
        mainHandler.postDelayed(new HotSplashTask(this, 0), 300L);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        Lazy holder = AdsLoaderControl.instanceHolder;
        ((AdsLoaderControl) holder.getValue()).stopPreloadAll();
    }
}
