// Stand-in for TradPlus's BannerAdListener (com.tradplus.ads.open.banner).
package com.tradplus.ads.open.banner;

import com.tradplus.ads.open.TPAdError;
import com.tradplus.ads.open.TPAdInfo;

public abstract class BannerAdListener {
    public void onAdLoaded(TPAdInfo info) {
    }

    public void onAdLoadFailed(TPAdError error) {
    }

    public void onAdImpression(TPAdInfo info) {
    }
}
