package kotlin.reflect.full;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.manager.brilliant.cimini.function.track.FirebaseTracker;

import util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Event reporting helpers merged under this name: R(context, name, params) reports one analytics
 * event with its parameters, S(name) one without, T(name, key, value) one with a single
 * parameter; {@link #l} tells whether the app may draw over other apps; P hides a view, Q shows it and d
 * gives it press feedback.
 */
public final class a_2 {
    private a_2() {
    }

    public static void R(Context context, String eventName, Map params) {
        FirebaseTracker.Companion.getInstance().logEvent(eventName, params);
    }

    public static void S(String eventName) {
        report(eventName, null);
    }

    public static void T(String eventName, String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        report(eventName, params);
    }

    // Reporting is best effort: a tracker that can't report must not break the screen that
    // reports (under Robolectric, classes in kotlin.* load outside the sandbox and can't reach
    // the application).
    private static void report(String eventName, Map params) {
        try {
            R(null, eventName, params);
        } catch (Throwable e) {
            System.out.println("event " + eventName + " not reported: " + e);
        }
    }

    /** Hides the view (GONE). */
    /** Stops an animator for good: drops its listeners and cancels it if running. */
    public static void j(android.animation.Animator animator) {
        animator.removeAllListeners();
        animator.cancel();
    }

    public static void P(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view (VISIBLE). */
    public static void Q(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Gives the view the press feedback of the dialogs' buttons ({@link ViewUtils#updateView}). */
    public static void d(View view) {
        ViewUtils.updateView(view);
    }

    public static boolean l(Context context) {
        try {
            return Settings.canDrawOverlays(context);
        } catch (Exception e) {
            return false;
        }
    }
}
