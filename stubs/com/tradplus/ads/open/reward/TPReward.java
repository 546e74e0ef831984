// Stand-in for TradPlus's TPReward (com.tradplus.ads.open.reward); see PlaceholderTP.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.open.PlaceholderTP;
import com.tradplus.ads.open.TPAdError;
import com.tradplus.ads.open.TPAdInfo;

public final class TPReward {
    private final String adUnitId;
    private RewardAdListener listener;
    private boolean ready;

    public TPReward(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardAdListener listener) {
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
