// Stand-in for TradPlus's banner view TPBanner (com.tradplus.ads.open.banner); see PlaceholderTP.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.open.PlaceholderTP;
import com.tradplus.ads.open.TPAdError;
import com.tradplus.ads.open.TPAdInfo;

public final class TPBanner extends FrameLayout {
    private BannerAdListener listener;
    private String adUnitId;
    private boolean ready;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void closeAutoShow() {
    }

    public void loadAd(String adUnitId) {
        this.adUnitId = adUnitId;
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

    public void showAd() {
        if (ready && getChildCount() == 0) {
            addView(PlaceholderTP.adText(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onAdImpression(new TPAdInfo(adUnitId));
            }
        }
    }

    public void onDestroy() {
        listener = null;
        removeAllViews();
    }
}
