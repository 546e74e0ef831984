/*
 * Loads a TradPlus rewarded video at construction and shows it full screen on request. Missing
 * reward params, and their media-cache and TradPlus sub-params, are filled with defaults and kept
 * in rewardParams, so later code can read them without null checks. At show time, doShow looks up
 * the reward_verify extra that the provider registered. Recycling destroys and clears the SDK
 * object, after which show does nothing.
 */
package app.ads.tradplus;

import android.app.Activity;
import android.app.Application;

import adapi.AdExtras;
import adapi.FullscreenCallback;

import com.bumptech.glide.load.data.i_2;
import com.blankj.utilcode.util.c;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.tradplus.ads.open.reward.TPReward;

import app.midevex.manager.AdImpl;

import java.util.UUID;

public final class TradPlusRewardAd extends TradPlusAd implements FullscreenCallback {
    public final MideVexProto.RewardParams rewardParams;
    public TPReward rewardAd;

    public TradPlusRewardAd(Application application, UUID uuid,
                            MideVexProto.AdsPage mideVexProto$AdsPage,
                            MideVexProto.AdsPlacement placement,
                            int payeeStyle, c handle, long cacheTtl) {
        super(application, uuid, mideVexProto$AdsPage, placement);

        TradPlusRewardListener listener = new TradPlusRewardListener(this);

        MideVexProto.RewardParams rp = placement.getRewardVideo();

        if (rp == null) {
            rp = new MideVexProto.RewardParams();
        }

        this.rewardParams = rp;
        if (this.rewardParams.mediaCacheParams == null) {
            this.rewardParams.mediaCacheParams = new MideVexProto.MediaCacheParams();
        }

        if (this.rewardParams.tradPlusRewardParams == null) {
            this.rewardParams.tradPlusRewardParams = new MideVexProto.TradPlusRewardParams();
        }

        String placementId = placement.base.placementId;

        // Called before the TPReward is created, and only when client RTB is enabled.
        if (this.rewardParams.tradPlusRewardParams.tradPlusClientRTB) {
            handle.b();
        }

        this.rewardAd = new TPReward(application, placementId);
        this.rewardAd.setAdListener(listener);
        this.rewardAd.loadAd();
    }

    @Override
    public void show(Activity activity) {
        // The ad is null after recycling, in which case show does nothing.
        if (this.rewardAd != null) {
            AdImpl.resumeIronSource(activity);
            this.rewardAd.showAd(activity, "");
        }
    }

    @Override
    public void doRecycle() {
        super.doRecycle();
        // Clearing the field after destroying lets a second recycle skip the SDK call.
        if (this.rewardAd != null) {
            this.rewardAd.onDestroy();
            this.rewardAd = null;
        }
    }

    @Override
    public void doShow(i_2 loader) {
        // The key matches the one TradPlusProvider registers with AdExtras.
        androidx.core.database.a_2.y(loader.g("reward_verify"));
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return MideVex$AdsType.REWARD_VIDEO;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
