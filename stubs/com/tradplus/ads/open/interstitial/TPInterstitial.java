// Stand-in for TradPlus's TPInterstitial (com.tradplus.ads.open.interstitial); see PlaceholderTP.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.open.PlaceholderTP;
import com.tradplus.ads.open.TPAdError;
import com.tradplus.ads.open.TPAdInfo;

public final class TPInterstitial {
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public TPInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlaceholderTP.post(() -> {
            ready = PlaceholderTP.hasFill(adUnitId);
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
        PlaceholderTP.show(activity, () -> {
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
