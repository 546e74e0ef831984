package kotlin.jvm.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * App-wide static holder and screen helpers: the application context (set by MApp.onCreate
 * before anything else reads it), and how a screen was opened, read from its intent: from a
 * recall notification ("key_is_from_recall") or from a result-page recommendation
 * ("key_is_from_recommend").
 */
public final class p_2 {
    public static Context a;

    private p_2() {
    }

    /** Whether the screen was opened from a recall notification. */
    public static boolean Q(Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && intent.getBooleanExtra("key_is_from_recall", false);
    }

    /** Whether the screen was opened from a result-page recommendation. */
    public static boolean R(Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && intent.getBooleanExtra("key_is_from_recommend", false);
    }

    /**
     * The ad page name for a placement on this screen: "recall_", "recom_" or "main_" by how the
     * screen was opened, then the placement key.
     */
    public static String i0(Context context, String key) {
        String prefix = "main_";
        if (context instanceof Activity) {
            if (Q((Activity) context)) {
                prefix = "recall_";
            } else if (R((Activity) context)) {
                prefix = "recom_";
            }
        }
        return prefix + key;
    }

    /** An intent to the next screen that keeps how this one was opened. */
    public static Intent K(Activity activity, Class<?> target) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("key_is_from_recall", Q(activity));
        intent.putExtra("key_is_from_recommend", R(activity));
        return intent;
    }
}
