package kotlin.reflect.full;

import android.content.Context;
import android.provider.Settings;

/**
 * App helpers (not Kotlin reflection): {@link #l} tells whether the app may draw over other apps.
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
}
