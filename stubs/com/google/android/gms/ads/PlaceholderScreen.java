// Part of the AdMob stand-in: how its ads fill and show here, as placeholder.PlaceholderAd does
// (a "nofill" ad unit id gets AdMob's no-fill error), with the callbacks AdMob makes for a
// fullscreen ad (shown, impression, paid, dismissed); the base of its fullscreen ads.
package com.google.android.gms.ads;

import android.app.Activity;

import java.util.function.Supplier;

import placeholder.PlaceholderAd;

public abstract class PlaceholderScreen {
    // what one shown ad earns: 0.0015 USD
    public static final long PAID_MICROS = 1500L;

    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    /** Shows this ad with its callbacks; extra runs once it is up (a rewarded ad's reward). */
    protected void showOn(Activity activity, Runnable extra) {
        show(activity, callback, paidListener, extra);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    /** Answers a fullscreen ad's load: with a fresh ad, or with no fill. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, Supplier<T> ad) {
        PlaceholderAd.post(() -> {
            if (PlaceholderAd.hasFill(adUnitId)) {
                callback.onAdLoaded(ad.get());
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    public static AdValue paidValue() {
        return new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", PAID_MICROS);
    }

    /** Shows a fullscreen ad on the activity; extra runs once it is up (a rewarded ad's reward). */
    public static void show(Activity activity, FullScreenContentCallback callback, OnPaidEventListener paid, Runnable extra) {
        boolean up = PlaceholderAd.show(activity, () -> {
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
        }, () -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        if (!up && callback != null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad can not be shown when app is not in foreground."));
        }
    }
}
