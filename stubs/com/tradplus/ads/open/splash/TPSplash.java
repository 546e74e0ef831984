// Stand-in for TradPlus's TPSplash (com.tradplus.ads.open.splash): the app-open ad, shown over
// the given container; see PlaceholderTP.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.open.PlaceholderTP;
import com.tradplus.ads.open.TPAdError;
import com.tradplus.ads.open.TPAdInfo;

public final class TPSplash {
    private final String adUnitId;
    private SplashAdListener listener;
    private boolean ready;

    public TPSplash(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup container) {
        PlaceholderTP.post(() -> {
            ready = PlaceholderTP.hasFill(adUnitId);
            if (listener != null) {
                if (ready) {
                    listener.onAdLoaded(new TPAdInfo(adUnitId));
                } else {
                    listener.onAdLoadFailed(new TPAdError());
                }
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        View ad = PlaceholderTP.adText(container.getContext());
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TPAdInfo info = new TPAdInfo(adUnitId);
        if (listener != null) {
            listener.onAdImpression(info);
        }
        container.postDelayed(() -> {
            container.removeView(ad);
            if (listener != null) {
                listener.onAdClosed(info);
            }
        }, 2000L);
    }

    public void onDestroy() {
        listener = null;
    }
}
