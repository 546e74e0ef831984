package kotlin.reflect.full;

import android.content.Context;
import android.provider.Settings;

import com.manager.brilliant.cimini.function.track.FirebaseTracker;

import java.util.Map;

/**
 * App helpers (not Kotlin reflection): {@link #l} tells whether the app may draw over other apps;
 * {@link #R} reports one analytics event with its parameters.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean l(Context context) {
        try {
            return Settings.canDrawOverlays(context);
        } catch (Exception e) {
            return false;
        }
    }

    public static void R(Context context, String eventName, Map params) {
        FirebaseTracker.Companion.getInstance().logEvent(eventName, params);
    }
}
