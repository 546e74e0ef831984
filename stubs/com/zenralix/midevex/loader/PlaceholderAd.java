// Stand-in for an ad network's ad: a plain view with the word "Ad".
package com.zenralix.midevex.loader;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashMap;

import adapi.AdBase;
import adapi.AdCallback;

/**
 * Shown as a dialog that says "Ad" and closes itself after a moment (or on back); the callback
 * hears the show and the close.
 */
public final class PlaceholderAd implements AdBase, adapi.AdViewCallback, adapi.AdLifecycleCallback {
    static final long SHOW_MILLIS = 2000L;

    public final String page;
    public final HashMap<String, String> extras = new HashMap<>();
    public AdCallback callback;

    public PlaceholderAd(String page) {
        this.page = page;
    }

    @Override
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void putExtra(String value, String key) {
        extras.put(key, value);
    }

    @Override
    public android.view.View getAdView(android.content.Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private android.view.View expressView;
    private PlaceholderAdFragment fragment;

    /** One "Ad" view per ad, made with the app context. */
    @Override
    public android.view.View getAdView() {
        if (expressView == null) {
            expressView = getAdView(util.ContextHolder.get());
        }
        return expressView;
    }

    @Override
    public androidx.fragment.app.Fragment getAdsFragment() {
        if (fragment == null) {
            fragment = new PlaceholderAdFragment();
        }
        return fragment;
    }

    @Override
    public void show(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(shown -> {
            AdCallback current = callback;
            if (current != null) {
                current.onAdDismiss(this);
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShow();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, SHOW_MILLIS);
    }
}
