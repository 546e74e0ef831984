// Stand-in for TradPlus's InterstitialAdListener (com.tradplus.ads.open.interstitial).
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.open.TPAdError;
import com.tradplus.ads.open.TPAdInfo;

public interface InterstitialAdListener {
    default void onAdLoaded(TPAdInfo info) {
    }

    default void onAdFailed(TPAdError error) {
    }

    default void onAdImpression(TPAdInfo info) {
    }

    default void onAdClosed(TPAdInfo info) {
    }
}
