// Stand-in for TradPlus's RewardAdListener (com.tradplus.ads.open.reward).
package com.tradplus.ads.open.reward;

import com.tradplus.ads.open.TPFullscreenAdListener;

public interface RewardAdListener extends TPFullscreenAdListener {
}
