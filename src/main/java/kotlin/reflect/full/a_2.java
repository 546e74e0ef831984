package kotlin.reflect.full;

import android.content.Context;

import com.manager.brilliant.cimini.function.track.FirebaseTracker;

import java.util.Map;

/**
 * Event reporting helpers merged under this name: R(context, name, params) reports one analytics
 * event with its parameters.
 */
public final class a_2 {
    private a_2() {
    }

    public static void R(Context context, String eventName, Map params) {
        FirebaseTracker.Companion.getInstance().logEvent(eventName, params);
    }
}
