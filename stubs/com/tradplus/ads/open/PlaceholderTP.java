// Part of the TradPlus stand-in: its loads answer a moment later on the main thread (an ad, or
// for an ad unit id that contains "nofill", no fill) and its fullscreen ads show a dialog with
// the word "Ad" that closes itself after two seconds (or on back).
package com.tradplus.ads.open;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class PlaceholderTP {
    static final Handler main = new Handler(Looper.getMainLooper());

    private PlaceholderTP() {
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

    public static void show(Activity activity, Runnable shown, Runnable closed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adText(activity));
        dialog.setOnDismissListener(dismissed -> closed.run());
        dialog.show();
        // a fullscreen ad covers the screen
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        shown.run();
        main.postDelayed(() -> {
            if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, 2000L);
    }
}
