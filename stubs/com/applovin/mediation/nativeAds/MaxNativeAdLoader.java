// Stand-in for AppLovin MAX's MaxNativeAdLoader (com.applovin.mediation.nativeAds): a load is
// answered as PlaceholderMax says, with the given view (or one of its own) rendering the ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.PlaceholderMax;
import com.applovin.sdk.AppLovinSdk;

public final class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        PlaceholderMax.post(() -> {
            if (listener == null) {
                return;
            }
            if (PlaceholderMax.hasFill(adUnitId)) {
                MaxAd ad = PlaceholderMax.ad(adUnitId, MaxAdFormat.NATIVE);
                MaxNativeAdView adView = view != null ? view : new MaxNativeAdView(null, context);
                adView.render(ad, revenueListener);
                listener.onNativeAdLoaded(adView, ad);
            } else {
                listener.onNativeAdLoadFailed(adUnitId, PlaceholderMax.noFill());
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
