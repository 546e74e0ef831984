// Part of the TradPlus stand-in: the callbacks that its interstitial and rewarded listeners share.
package com.tradplus.ads.open;

public interface TPFullscreenAdListener {
    default void onAdLoaded(TPAdInfo info) {
    }

    default void onAdFailed(TPAdError error) {
    }

    default void onAdImpression(TPAdInfo info) {
    }

    default void onAdClosed(TPAdInfo info) {
    }
}
