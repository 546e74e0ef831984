// Stand-in for TradPlus's TPInterstitial (com.tradplus.ads.open.interstitial); see
// placeholder.PlaceholderAd.
package com.tradplus.ads.open.interstitial;

import android.content.Context;

import com.tradplus.ads.open.TPFullscreenAd;

public final class TPInterstitial extends TPFullscreenAd<InterstitialAdListener> {
    public TPInterstitial(Context context, String adUnitId) {
        super(adUnitId);
    }
}
