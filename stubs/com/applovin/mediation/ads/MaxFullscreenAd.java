// Part of the AppLovin MAX stand-in: what its interstitial, app-open and rewarded ads share (load
// and show as PlaceholderMax says).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.PlaceholderMax;

abstract class MaxFullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private boolean destroyed;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        PlaceholderMax.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (PlaceholderMax.hasFill(adUnitId)) {
                loaded = PlaceholderMax.ad(adUnitId, format);
                listener.onAdLoaded(loaded);
            } else {
                listener.onAdLoadFailed(adUnitId, PlaceholderMax.noFill());
            }
        });
    }

    public boolean isReady() {
        return loaded != null && !destroyed;
    }

    void show(Activity activity) {
        if (isReady()) {
            MaxAd ad = loaded;
            loaded = null;
            PlaceholderMax.show(activity, ad, listener, revenueListener);
        }
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
    }
}
