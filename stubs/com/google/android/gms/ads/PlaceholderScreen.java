// Part of the AdMob stand-in: how its ads fill and show here. A load is answered a moment later on
// the main thread, with an ad or, for an ad unit id that contains "nofill", with no fill; a
// fullscreen ad shows a dialog with the word "Ad" that closes itself after two seconds (or on
// back), with the callbacks AdMob makes (shown, impression, paid, dismissed).
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class PlaceholderScreen {
    public static final long SHOW_MILLIS = 2000L;
    // what one shown ad earns: 0.0015 USD
    public static final long PAID_MICROS = 1500L;

    static final Handler main = new Handler(Looper.getMainLooper());

    private PlaceholderScreen() {
    }

    public static boolean hasFill(String adUnitId) {
        return adUnitId == null || !adUnitId.contains("nofill");
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    public static void post(Runnable runnable) {
        main.post(runnable);
    }

    public static AdValue paidValue() {
        return new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", PAID_MICROS);
    }

    public static TextView adText(android.content.Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Shows a fullscreen ad on the activity; extra runs once it is up (a rewarded ad's reward). */
    public static void show(Activity activity, FullScreenContentCallback callback, OnPaidEventListener paid, Runnable extra) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad can not be shown when app is not in foreground."));
            }
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adText(activity));
        dialog.setOnDismissListener(closed -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        // a fullscreen ad covers the screen
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paid != null) {
            paid.onPaidEvent(paidValue());
        }
        if (extra != null) {
            extra.run();
        }
        main.postDelayed(() -> {
            if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, SHOW_MILLIS);
    }
}
