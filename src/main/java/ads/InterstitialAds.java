/*
 * Loads one AdMob full-screen ad for a placement, either an app-open ad or an interstitial as the
 * placement's appOpenAds setting decides, and shows it on request. The load result comes back
 * through AppOpenLoadCallback or InterstitialLoadCallback, which store the ad in appOpenAd or
 * interstitialAd. show then attaches the shared FullScreenCallback and displays the ad that
 * matches appOpenAds. release detaches that callback and drops both references.
 */
package ads;

import android.app.Activity;
import android.content.ContextWrapper;

import app.midevex.manager.AdImpl;

import adapi.FullscreenCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.util.UUID;

/**
 * AdmobInterstitial 广告
 */
public final class InterstitialAds extends AdConfigEntity implements FullscreenCallback {
    /**
     * Selects which params block of the placement is read. Any type other than
     * INTERSTITIAL_EXPRESS reads the ext params.
     */
    public final MideVex$AdsType adsType;
    public boolean appOpenAds = false;
    public InterstitialAd interstitialAd;
    public AppOpenAd appOpenAd;
    /**
     * Kind 0, so show, click, dismiss and failed-show events come back to this object.
     */
    public final FullScreenCallback callback;

    public InterstitialAds(ContextWrapper application, MideVex$AdsType adsType, UUID pageId, MideVexProto.AdsPage page, MideVexProto.AdsPlacement placement, int sessionId, com.blankj.utilcode.util.c pipeline, long maxExpireTime) {
        super(application, pageId, page, placement, sessionId, pipeline, maxExpireTime);
        AppOpenLoadCallback appOpenListener = new AppOpenLoadCallback(this);
        InterstitialLoadCallback interstitialListener = new InterstitialLoadCallback(this, 0);
        this.callback = new FullScreenCallback(this, 0);

        this.adsType = adsType;
        if (adsType == MideVex$AdsType.INTERSTITIAL_EXPRESS) {
            MideVexProto.InterstitialExpressParams interstitialExpressParams = placement.getInterstitialExpress();
            // Missing blocks are filled with default params. When the returned params object
            // exists but lacks its AdMob part, the default is written into that object.
            if (interstitialExpressParams == null) {
                interstitialExpressParams = new MideVexProto.InterstitialExpressParams();
            }
            if (interstitialExpressParams.admobParams == null) {
                interstitialExpressParams.admobParams = new MideVexProto.AdmobInterstitialParams();
            }
            appOpenAds = interstitialExpressParams.admobParams.appOpenAds;
        } else {
            MideVexProto.ExtInterstitialExpressParams extInterstitialExpressParams = placement.getExtInterstitialExpress();
            if (extInterstitialExpressParams == null) {
                extInterstitialExpressParams = new MideVexProto.ExtInterstitialExpressParams();
            }
            if (extInterstitialExpressParams.admobParams == null) {
                extInterstitialExpressParams.admobParams = new MideVexProto.AdmobInterstitialParams();
            }
            appOpenAds = extInterstitialExpressParams.admobParams.appOpenAds;
        }

        String unitId = placement.base.placementId;
        // appOpenAds is fixed here, and show reads it later to pick which stored ad to display.
        if (appOpenAds) {
            AdRequest request = new AdRequest.Builder().build();
            this.prepareRequest(request);
            AppOpenAd.load(application, unitId, request, appOpenListener);
        } else {
            AdRequest request = new AdRequest.Builder().build();
            this.prepareRequest(request);
            InterstitialAd.load(application, unitId, request, interstitialListener);
        }
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return adsType;
    }

    @Override
    public void release() {
        // The ads are not destroyed. Their callbacks are detached and the references dropped, so a
        // later show does nothing.
        adCallbacks.listener = null;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd = null;
        }
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(null);
            appOpenAd = null;
        }
    }

    @Override
    public void show(Activity context) {
        if (appOpenAds) {
            // Nothing is shown while the chosen ad has not loaded, or after release.
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(callback);
                appOpenAd.show(context);
            }
        } else {
            if (interstitialAd != null) {
                // Only the interstitial path calls resumeIronSource, and it does so before the
                // callback is attached and the ad shown.
                AdImpl.resumeIronSource(context);
                interstitialAd.setFullScreenContentCallback(callback);
                interstitialAd.show(context);
            }
        }
    }

    @Override
    public void applyParams(com.bumptech.glide.load.data.i_2 adPageParams) {
        // 该广告现阶段不拥有任何有效参数
    }
}
