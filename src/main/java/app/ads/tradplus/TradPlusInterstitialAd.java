/*
 * Serves a TradPlus placement either as a TPInterstitial or, when the placement's app-open flag is
 * set, as a TPSplash. The constructor makes this choice once and starts loading immediately. Which
 * params block it reads depends on the type: INTERSTITIAL_EXPRESS reads the interstitial-express
 * params, and any other type reads the extended ones. Both listeners are created up front, but
 * only the one for the chosen SDK object is installed. show follows the same branch, and doRecycle
 * destroys whichever SDK object exists.
 */
package app.ads.tradplus;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import adapi.FullscreenCallback;

import com.bumptech.glide.load.data.i_2;
import com.blankj.utilcode.util.c;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.splash.TPSplash;

import app.midevex.manager.AdImpl;

import java.util.UUID;

public final class TradPlusInterstitialAd extends TradPlusAd implements FullscreenCallback {
    /**
     * Kept as passed in, so getAdsType reports whichever interstitial variant the provider routed
     * here.
     */
    public final MideVex$AdsType adsType;

    public TPInterstitial interstitialAd;
    public TPSplash splashAd;
    // When set, the placement is served as an app-open (splash) ad.
    public boolean splashMode = false;
    /**
     * Read from the same params block as splashMode.
     */
    public boolean biddingEnabled = false;


    public TradPlusInterstitialAd(ContextWrapper contextWrapper, MideVex$AdsType mideVex$AdsType,
                                  UUID uuid, MideVexProto.AdsPage mideVexProto$AdsPage,
                                  MideVexProto.AdsPlacement placement, int ri, c handle, long cacheTtl) {
        super(contextWrapper, uuid, mideVexProto$AdsPage, placement);

        TradPlusSplashListener sl = new TradPlusSplashListener(this);
        TradPlusInterstitialListener listener = new TradPlusInterstitialListener(this);

        this.adsType = mideVex$AdsType;
        // For example, type EXT_INTERSTITIAL_EXPRESS with appOpenAds true in the extended params
        // gives splashMode true and a TPSplash; the interstitial-express params are not consulted.
        if (this.adsType == MideVex$AdsType.INTERSTITIAL_EXPRESS) {
            MideVexProto.InterstitialExpressParams iep = placement.getInterstitialExpress();
            if (iep == null) {
                iep = new MideVexProto.InterstitialExpressParams();
            }

            if (iep.tradPlusParams == null) {
                iep.tradPlusParams = new MideVexProto.TradPlusInterstitialParams();
            }

            this.splashMode = iep.tradPlusParams.appOpenAds;
            biddingEnabled = iep.tradPlusParams.tradPlusClientRTB;

        } else {
            MideVexProto.ExtInterstitialExpressParams iep2 = placement.getExtInterstitialExpress();
            if (iep2 == null) {
                iep2 = new MideVexProto.ExtInterstitialExpressParams();
            }

            if (iep2.tradPlusParams == null) {
                iep2.tradPlusParams = new MideVexProto.TradPlusInterstitialParams();
            }

            this.splashMode = iep2.tradPlusParams.appOpenAds;
            biddingEnabled = iep2.tradPlusParams.tradPlusClientRTB;
        }

        String placementId = placement.base.placementId;

        // Called before either SDK object is created, and only when the client RTB flag is set.
        if (biddingEnabled) {
            handle.b();
        }

        if (this.splashMode) {
            this.splashAd = new TPSplash(contextWrapper, placementId);
            this.splashAd.setAdListener(sl);
            this.splashAd.loadAd(null);

        } else {
            this.interstitialAd = new TPInterstitial(contextWrapper, placementId);
            this.interstitialAd.setAdListener(listener);
            this.interstitialAd.loadAd();
        }
    }

    @Override
    public void show(Activity activity) {
        // If the SDK object for the current mode is null, as after recycling, show does nothing.
        if (this.splashMode) {
            if (this.splashAd != null) {
                // refreshContext receives the showing activity before the splash is shown into
                // that activity's decor view, cast to ViewGroup.
                GlobalTradPlus.getInstance().refreshContext(activity);
                this.splashAd.showAd((ViewGroup) activity.getWindow().getDecorView());
            }
        } else {
            if (this.interstitialAd != null) {
                // resumeIronSource runs with the activity first, then the interstitial is shown
                // with an empty string as its second argument.
                AdImpl.resumeIronSource(activity);
                this.interstitialAd.showAd(activity, "");
            }
        }
    }

    @Override
    public void doRecycle() {
        super.doRecycle();
        // Nulling the interstitial after destroying it lets a repeated recycle skip it.
        if (this.interstitialAd != null) {
            this.interstitialAd.onDestroy();
            this.interstitialAd = null;
        }

        if (this.splashAd != null) {
            this.splashAd.onDestroy();
        }
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return this.adsType;
    }

    @Override
    public void doShow(i_2 loader) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
