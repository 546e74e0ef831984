package app.util4;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.HashMap;

import ads.RewardVideoAd;
import common.ContentBinding;
import app.midevex.manager.AdEventLogger;

/**
 * Told when the user has earned a reward; kind picks the owner. Kind 17: an AdMob rewarded ad
 * ({@link RewardVideoAd}): the raw reward event is logged, and the verified reward is reported as
 * an interaction when the placement asks for it.
 */
public final class AnalyticsLogger implements OnUserEarnedRewardListener {
    public final Object target;
    public final int kind;

    public AnalyticsLogger(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        if (kind != 17) {
            return;
        }
        RewardVideoAd ad = (RewardVideoAd) target;
        ContentBinding event = AdEventLogger.newEvent("event_ad_raw");
        AdEventLogger.fillEventParams(ad, event);
        event.put("reward_verify", "raw_event_name");
        event.put(Boolean.TRUE, "reward_verify");
        event.send();
        if (ad.rewardParams.reportReward) {
            HashMap<String, String> action = new HashMap<>();
            action.put("action", "reward_verify");
            ad.adCallbacks.postInteraction(action);
        }
    }
}
