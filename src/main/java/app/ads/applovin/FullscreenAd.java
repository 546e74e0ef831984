/*
 * Loads one full-screen AppLovin MAX ad at construction and shows it on request. The mode is fixed
 * by which constructor ran: 0 for the interstitial types and 1 for rewarded video. The
 * Object-typed fields change role with the mode. In mode 0, interstitialAd holds the
 * MaxInterstitialAd and rewardAd holds the requested MideVex$AdsType. In mode 1, interstitialAd
 * holds the RewardParams and rewardAd holds the MaxRewardedAd. In mode 0 a MaxAppOpenAd replaces
 * the interstitial when the placement asks for one. getAdsType, doRecycle, doShow and show each
 * switch on mode to cast these fields.
 */
package app.ads.applovin;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.load.data.i_2;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import adapi.FullscreenCallback;
import app.midevex.manager.AdImpl;

import java.util.UUID;

public final class FullscreenAd extends AppLovinAdLoader implements FullscreenCallback {
    /**
     * In mode 0 this is the MaxInterstitialAd, or null when an app-open ad is used. In mode 1 it
     * is the placement's RewardParams.
     */
    public Object interstitialAd;
    /**
     * An AppLovinAdListener in mode 0 and a MaxRewardedListener in mode 1. It is separate from the
     * inherited adListener, which receives revenue events.
     */
    public final MaxAdListener adListener2;
    public MaxAd ad;
    /**
     * 0 or 1, set once by the constructor.
     */
    public final int mode;
    public MaxAppOpenAd appOpenAd;
    /**
     * AppLovinInterstitialParams in mode 0 and AppLovinRewardParams in mode 1. It is never null.
     */
    public final ParcelableMessageNano adParams;
    /**
     * In mode 0 this is the MideVex$AdsType passed in. In mode 1 it is the MaxRewardedAd, which
     * doRecycle sets to null.
     */
    public Object rewardAd;

    //插屏
    public FullscreenAd(
            ContextWrapper context,
            Activity activity,
            AppLovinSdk sdk,
            MideVex$AdsType adsType,
            UUID requestId,
            MideVexProto.AdsPage adsPage,
            MideVexProto.AdsPlacement placement,
            int timeoutMillis,
            com.blankj.utilcode.util.c counter,
            long cacheTtl
    ) {
        super(context, requestId, adsPage, placement, timeoutMillis, counter, cacheTtl);
        this.mode = 0;
        adListener2 = new AppLovinAdListener(this);

        // Any type other than INTERSTITIAL_EXPRESS reads the ext-interstitial params. From the
        // provider, that type is EXT_INTERSTITIAL_EXPRESS.
        if (adsType == MideVex$AdsType.INTERSTITIAL_EXPRESS) {
            MideVexProto.InterstitialExpressParams params = placement.getInterstitialExpress();
            // Missing messages are replaced with empty ones, so adParams always ends up non-null.
            if (params == null) {
                params = new MideVexProto.InterstitialExpressParams();
            }
            if (params.appLovinInterstitialParams == null) {
                params.appLovinInterstitialParams = new MideVexProto.AppLovinInterstitialParams();
            }
            adParams = params.appLovinInterstitialParams;
        } else {
            MideVexProto.ExtInterstitialExpressParams params = placement.getExtInterstitialExpress();
            if (params == null) {
                params = new MideVexProto.ExtInterstitialExpressParams();
            }
            if (params.appLovinInterstitialParams == null) {
                params.appLovinInterstitialParams = new MideVexProto.AppLovinInterstitialParams();
            }
            adParams = params.appLovinInterstitialParams;
        }

        // Client-side RTB placements call counter.b() before loading, as the banner does.
        if (((MideVexProto.AppLovinInterstitialParams) adParams).appLovinClientRTB) {
            counter.b();
        }

        String adUnitId = placement.base.placementId;
        MideVexProto.AppLovinInterstitialParams appLovinInterstitialParams = ((MideVexProto.AppLovinInterstitialParams) adParams);
        // The ad type is kept here so getAdsType can return it in this mode.
        this.rewardAd = adsType;
        // When appOpenAds is set, a MaxAppOpenAd is built without an activity. Otherwise a
        // MaxInterstitialAd is built with the given activity. Exactly one of appOpenAd and
        // interstitialAd is set.
        if (appLovinInterstitialParams.appOpenAds) {
            appOpenAd = new MaxAppOpenAd(adUnitId, sdk);
            appOpenAd.setListener(adListener2);
            appOpenAd.setRevenueListener(adListener);
            appOpenAd.loadAd();
        } else {
            interstitialAd = new MaxInterstitialAd(adUnitId, sdk, activity);
            ((MaxInterstitialAd) interstitialAd).setListener(adListener2);
            ((MaxInterstitialAd) interstitialAd).setRevenueListener(adListener);
            ((MaxInterstitialAd) interstitialAd).loadAd();
        }
    }

    //激励
    public FullscreenAd(
            Application application,
            Activity activity,
            AppLovinSdk sdk,
            UUID requestId,
            MideVexProto.AdsPage adsPage,
            MideVexProto.AdsPlacement placement,
            int timeoutMillis,
            com.blankj.utilcode.util.c counter,
            long cacheTtl
    ) {
        super(application, requestId, adsPage, placement, timeoutMillis, counter, cacheTtl);
        this.mode = 1;
        adListener2 = new MaxRewardedListener(this);

        MideVexProto.RewardParams rewardParams = placement.getRewardVideo();

        // Without reward params, a fresh message with empty media cache params is used.
        if (rewardParams == null) {
            rewardParams = new MideVexProto.RewardParams();
            rewardParams.mediaCacheParams = new MideVexProto.MediaCacheParams();
        }
        this.interstitialAd = rewardParams;

        if (rewardParams.appLovinRewardParams == null) {
            rewardParams.appLovinRewardParams = new MideVexProto.AppLovinRewardParams();
        }
        this.adParams = rewardParams.appLovinRewardParams;

        // Client-side RTB reward placements likewise call counter.b() before the load.
        if (rewardParams.appLovinRewardParams.appLovinClientRTB) {
            counter.b();
        }

        String adUnitId = placement.base.placementId;
        rewardAd = MaxRewardedAd.getInstance(
                adUnitId,
                sdk,
                activity
        );
        ((MaxRewardedAd) rewardAd).setListener((MaxRewardedAdListener) adListener2);
        ((MaxRewardedAd) rewardAd).setRevenueListener(adListener);
        ((MaxRewardedAd) rewardAd).loadAd();
    }

    @Override
    public MideVex$AdsType getAdsType() {
        // For example, the reward constructor yields REWARD_VIDEO, and an EXT_INTERSTITIAL_EXPRESS
        // request yields that type back from rewardAd.
        switch (mode) {
            case 1:
                return MideVex$AdsType.REWARD_VIDEO;
            default:
                // In mode 0, rewardAd always holds the MideVex$AdsType set in the constructor.
                return (MideVex$AdsType) rewardAd;
        }
    }

    @Override
    public void doRecycle() {
        // Each mode clears the listener and destroys and nulls only the SDK objects its
        // constructor can create, so a repeated call destroys nothing twice.
        switch (mode){
            case 1:
                adInfo.listener = null;
                if (rewardAd != null) {
                    ((MaxRewardedAd) rewardAd).destroy();
                    rewardAd = null;
                }
                return;
            default:
                adInfo.listener = null;
                if (interstitialAd != null) {
                    ((MaxInterstitialAd) interstitialAd).destroy();
                    interstitialAd = null;
                }
                if (appOpenAd != null) {
                    appOpenAd.destroy();
                    appOpenAd = null;
                }
        }
    }


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void doShow(i_2 adLoader) {
        switch (mode){
            case 1:
                // In reward mode, the value the loader returns for the "reward_verify" key is
                // passed to androidx.core.database.a_2.y. The reward constructor never sets
                // appOpenAd.
                androidx.core.database.a_2.y(adLoader.g("reward_verify"));
                appOpenAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public void show(Activity activity) {
        switch (mode){
            case 1:
                // AdImpl.resumeIronSource is called with the activity right before the rewarded
                // and interstitial showAd calls.
                if (rewardAd != null) {
                    AdImpl.resumeIronSource(activity);
                    ((MaxRewardedAd) rewardAd).showAd(activity);
                }
                return;
            default:
                // The app-open ad is shown without the activity. If neither SDK object remains,
                // for example after doRecycle, nothing is shown.
                if (((MideVexProto.AppLovinInterstitialParams) adParams).appOpenAds && appOpenAd != null) {
                    appOpenAd.showAd();
                } else if (interstitialAd != null) {
                    AdImpl.resumeIronSource(activity);
                    ((MaxInterstitialAd) interstitialAd).showAd(activity);
                }
        }
    }
}
