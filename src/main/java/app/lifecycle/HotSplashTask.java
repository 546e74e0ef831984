/*
 * Runnable posted by ForegroundTracker that does one of two jobs, chosen by mode. Mode 0
 * relaunches the app's launch activity flagged as a hot splash when the tracker's state allows it.
 * Any other value records the top activity of the app's own task as tracker.topActivity.
 */
package app.lifecycle;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import app.preferences.ProtoSharedPreferences;
import u5.PrefFactory;

public final class HotSplashTask implements Runnable {

    public final int mode;

    public final ForegroundTracker tracker;

    public HotSplashTask(ForegroundTracker tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        ForegroundTracker tracker = this.tracker;
        switch (mode) {
            case 0: {
                // relaunches the app with the hot splash flag when it returns to the foreground
                if (tracker.currentActivity != null) {
                    long now = System.currentTimeMillis();
                    Context context = tracker.application;
                    // Three conditions gate the relaunch: enough time since the last one, a
                    // current activity that is not excluded, and a current activity that differs
                    // from the cached top one. Math.abs also lets a clock that moved backwards
                    // pass. Example: interval 30000, last 100000 and now 120000 give 20000, so
                    // nothing launches; the default of 0 lets every run pass.
                    if (Math.abs(now - tracker.lastHotSplashTime) >= ((ProtoSharedPreferences) PrefFactory.getInstance(context.getApplicationContext()).getDefaultPreferences()).getLong("key_hot_splash_min_interval",0L)
                            && !tracker.excludedActivities.contains(tracker.currentActivity)
                            && !tracker.currentActivity.equals(tracker.topActivity)) {
                        // The time is stored before the launch attempt, so a failed launch still
                        // starts a new interval.
                        tracker.lastHotSplashTime = now;
                        try {
                            Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            Intent intent = new Intent(i);
                            intent.putExtra("intent_key_hot_splash", true);
                            intent.setAction(Intent.ACTION_VIEW);
                            // NEW_TASK is needed because startActivity is called on the
                            // application context rather than on an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
            default: {
                Context context = tracker.application;
                // getRunningTasks(1) asks for at most one task, and a top activity from another
                // package leaves topActivity unchanged.
                final List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                for (final ActivityManager.RunningTaskInfo taskInfo : runningTasks) {
                    ComponentName name = taskInfo.topActivity;
                    if (name != null && TextUtils.equals(context.getPackageName(), name.getPackageName())) {
                        tracker.topActivity = name;
                    }
                }
                return;
            }
        }
    }
}
