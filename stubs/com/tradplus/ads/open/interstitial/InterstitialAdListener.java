// Stand-in for TradPlus's InterstitialAdListener (com.tradplus.ads.open.interstitial).
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.open.TPFullscreenAdListener;

public interface InterstitialAdListener extends TPFullscreenAdListener {
}
