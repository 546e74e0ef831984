// Stand-in for TradPlus's TPReward (com.tradplus.ads.open.reward); see placeholder.PlaceholderAd.
package com.tradplus.ads.open.reward;

import android.content.Context;

import com.tradplus.ads.open.TPFullscreenAd;

public final class TPReward extends TPFullscreenAd<RewardAdListener> {
    public TPReward(Context context, String adUnitId) {
        super(adUnitId);
    }
}
