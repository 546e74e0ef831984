/*
 * TradPlus rewarded listener bound to one TradPlusRewardAd, installed on its TPReward during
 * construction.
 */
package app.ads.tradplus;

import com.tradplus.ads.open.reward.RewardAdListener;

public final class TradPlusRewardListener implements RewardAdListener {

    public final TradPlusRewardAd owner;

    public TradPlusRewardListener(TradPlusRewardAd owner) {
        this.owner = owner;
    }
}
