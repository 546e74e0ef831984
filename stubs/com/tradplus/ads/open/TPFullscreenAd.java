// Part of the TradPlus stand-in: what its interstitial and rewarded ads share (load and show as
// placeholder.PlaceholderAd says).
package com.tradplus.ads.open;

import android.app.Activity;

import placeholder.PlaceholderAd;

public abstract class TPFullscreenAd<L extends TPFullscreenAdListener> {
    private final String adUnitId;
    private L listener;
    private boolean ready;

    protected TPFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlaceholderAd.post(() -> {
            ready = PlaceholderAd.hasFill(adUnitId);
            if (listener != null) {
                if (ready) {
                    listener.onAdLoaded(new TPAdInfo(adUnitId));
                } else {
                    listener.onAdFailed(new TPAdError());
                }
            }
        });
    }

    public void showAd(Activity activity, String sceneId) {
        if (!ready) {
            return;
        }
        ready = false;
        TPAdInfo info = new TPAdInfo(adUnitId);
        PlaceholderAd.show(activity, () -> {
            if (listener != null) {
                listener.onAdImpression(info);
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClosed(info);
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
