// What the ad SDK stand-ins (AdMob, AppLovin MAX, TradPlus) share, the placeholder ad: a load is
// answered a moment later on the main thread, with an ad or, for an ad unit id that contains
// "nofill", with no fill; the ad shows the word "Ad", and a fullscreen one is a dialog that covers
// the screen and closes itself after two seconds (or on back).
package placeholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PlaceholderAd {
    private static final long SHOW_MILLIS = 2000L;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    public static boolean hasFill(String adUnitId) {
        return adUnitId == null || !adUnitId.contains("nofill");
    }

    public static void post(Runnable runnable) {
        main.post(runnable);
    }

    public static TextView adText(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Shows a fullscreen ad on the activity: shown runs once it is up, closed once it is gone.
     * Returns false, showing nothing, when the activity is finishing or gone.
     */
    public static boolean show(Activity activity, Runnable shown, Runnable closed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adText(activity));
        dialog.setOnDismissListener(dismissed -> closed.run());
        dialog.show();
        // a fullscreen ad covers the screen
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shown.run();
        main.postDelayed(() -> {
            if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, SHOW_MILLIS);
        return true;
    }
}
