/*
 * Holds one rewarded video ad for an ad placement. The constructor settles the placement's reward
 * parameters, builds an AdRequest and starts loading it with a RewardedLoadCallback bound to this
 * instance. show presents the ad with the content callback and reward listener created at field
 * initialization. release detaches the listener and drops the ad reference.
 */
package ads;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import com.bumptech.glide.load.data.i_2;

import adapi.AdExtras;
import adapi.FullscreenCallback;
import app.midevex.manager.AdImpl;
import app.util4.AnalyticsLogger;

import java.util.UUID;

/** 激励视频广告实例。
 *
 */
public final class RewardVideoAd extends AdConfigEntity implements FullscreenCallback {

    public static final int DEFAULT_VALUE = 0;
    public RewardedAd rewardedAd;
    public final FullScreenCallback contentCallback = new FullScreenCallback(this,1);
    public final AnalyticsLogger rewardListener = new AnalyticsLogger(this, 17);
    public MideVexProto.RewardParams rewardParams;

    public RewardVideoAd(Application application, UUID uuid, MideVexProto.AdsPage page, MideVexProto.AdsPlacement placement, int priority, com.blankj.utilcode.util.c adLoadCallback, long timeout) {
        super(application, uuid, page, placement, priority, adLoadCallback, timeout);
        RewardedLoadCallback rewardedCallback = new RewardedLoadCallback(this,0);
        rewardParams = placement.getRewardVideo();
        // A placement without reward video settings gets fresh default parameters, and
        // mediaCacheParams is filled the same way, so later reads of rewardParams need no null
        // checks.
        if (rewardParams == null) {
            rewardParams = new MideVexProto.RewardParams();
        }
        if (rewardParams.mediaCacheParams == null) {
            rewardParams.mediaCacheParams = new MideVexProto.MediaCacheParams();
        }
        String adsId = placement.base.placementId;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request goes through prepareRequest before RewardedAd.load, so that step is always
        // done before loading starts.
        prepareRequest(adRequest);
        RewardedAd.load(application, adsId, adRequest, rewardedCallback);
    }

    @Override
    public void show(Activity activity) {
        // Calling show before an ad has been stored in rewardedAd does nothing and raises no
        // error.
        if (rewardedAd != null) {
            AdImpl.resumeIronSource(activity);
            rewardedAd.setFullScreenContentCallback(contentCallback);
            rewardedAd.show(activity, rewardListener);
        }
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return MideVex$AdsType.REWARD_VIDEO;
    }

    @Override
    public void applyParams(i_2 loader) {
      // reading the field initializes AdExtras
      androidx.core.database.a_2.y(loader.g("reward_verify"));
    }

    @Override
    public void release() {
        // Calling release twice leaves the same state as calling it once.
        adCallbacks.listener = null;
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }
}
