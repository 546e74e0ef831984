// Stand-in for TradPlus's TPNative (com.tradplus.ads.open.nativead): renders the loaded ad into a
// container with the given layout, the word "Ad" above it; see PlaceholderTP.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tradplus.ads.open.PlaceholderTP;
import com.tradplus.ads.open.TPAdError;
import com.tradplus.ads.open.TPAdInfo;

public final class TPNative {
    private final String adUnitId;
    private NativeAdListener listener;
    private boolean ready;

    public TPNative(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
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

    public void showAd(ViewGroup container, int layoutId) {
        if (!ready) {
            return;
        }
        container.addView(PlaceholderTP.adText(container.getContext()));
        LayoutInflater.from(container.getContext()).inflate(layoutId, container, true);
        if (listener != null) {
            listener.onAdImpression(new TPAdInfo(adUnitId));
        }
    }

    public void onDestroy() {
        listener = null;
    }
}
