// Stand-in for TradPlus's NativeAdListener (com.tradplus.ads.open.nativead).
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.open.TPAdError;
import com.tradplus.ads.open.TPAdInfo;

public abstract class NativeAdListener {
    public void onAdLoaded(TPAdInfo info) {
    }

    public void onAdLoadFailed(TPAdError error) {
    }

    public void onAdImpression(TPAdInfo info) {
    }
}
