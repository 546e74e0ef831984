/*
 * Passes MAX rewarded-ad callbacks on to its FullscreenAd owner. A successful load stores the ad,
 * updates the owner, places an RTB bid when client RTB is on, and then notifies loaded. A failed
 * load passes on the code and message. Hiding or a display failure posts dismiss and recycles the
 * owner. Clicks and rewards are reported as interactions when the placement's flags allow it.
 */
package app.ads.applovin;

import androidx.core.database.a_2;

import common.ContentBinding;

import app.midevex.manager.AdEventLogger;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.util.HashMap;

public final class MaxRewardedListener implements MaxRewardedAdListener {

    public final FullscreenAd owner;

    public MaxRewardedListener(FullscreenAd owner) {
        this.owner = owner;
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        owner.ad = ad;
        owner.updateFromAd(ad);
        if (((MideVexProto.AppLovinRewardParams) owner.adParams).appLovinClientRTB) {
            // Revenue is scaled by 100000 and truncated; for example, a revenue of 0.5 gives a bid
            // of 50000.
            owner.createRtbBid((int) (owner.ad.getRevenue() * 100000));
        }
        // This comes after the bid, so the bid already exists when loaded is signalled.
        owner.notifyLoaded();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.adInfo.postShow();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.adInfo.postDismiss();
        owner.recycle();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (((MideVexProto.RewardParams) owner.interstitialAd).reportClick) {
            // 上报点击
            HashMap map = a_2.q("action", "click_video_bar");
            owner.adInfo.postInteraction(map);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        int code = error.getCode();
        String msg = error.getMessage();
        owner.notifyLoadFailed(code, msg);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.adInfo.postDismiss();
        // A display failure is handled the same way as a hide: dismiss, then recycle.
        owner.recycle();
    }


    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        a_2.y(owner.appOpenAd);
        // The raw reward event is sent on every reward, whether or not reportReward is set.
        ContentBinding event = AdEventLogger.newEvent("event_ad_raw");
        AdEventLogger.fillEventParams(owner, event);
        event.put("reward_verify", "raw_event_name");
        event.put(Boolean.TRUE, "reward_verify");
        event.send();
        if (((MideVexProto.RewardParams) owner.interstitialAd).reportReward) {
            // 上报奖励验证
            HashMap map = a_2.q("action", "reward_verify");
            owner.adInfo.postInteraction(map);
        }
    }
}
