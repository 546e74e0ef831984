/*
 * Receives AppLovin MAX callbacks for one loader and turns them into loader state and AdHelper
 * events: load success or failure goes through the loader's notify methods, display and click go
 * to adInfo, and hiding or a display failure ends with a dismiss followed by recycle. Every
 * callback except onAdRevenuePaid casts the loader to FullscreenAd, so it must be one.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.zenralix.midevex.proto.nano.MideVexProto;

public final class AppLovinAdListener implements MaxAdRevenueListener, MaxAdListener {
    public final AppLovinAdLoader adLoader;

    public AppLovinAdListener(AppLovinAdLoader appLovinAdLoader) {
        this.adLoader = appLovinAdLoader;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        ((FullscreenAd) this.adLoader).adInfo.postInteraction(null);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AppLovinAdLoader appLovinAdLoader = this.adLoader;
        ((FullscreenAd) appLovinAdLoader).adInfo.postDismiss();
        ((FullscreenAd) appLovinAdLoader).recycle();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        ((FullscreenAd) this.adLoader).adInfo.postShow();
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        AppLovinAdLoader appLovinAdLoader = this.adLoader;
        ((FullscreenAd) appLovinAdLoader).adInfo.postDismiss();
        ((FullscreenAd) appLovinAdLoader).recycle();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        maxError.getMessage();
        ((FullscreenAd) this.adLoader).notifyLoadFailed(maxError.getCode(), maxError.getMessage());
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        FullscreenAd fullscreenAd = (FullscreenAd) this.adLoader;
        fullscreenAd.ad = maxAd;
        fullscreenAd.updateFromAd(fullscreenAd.ad);
        // The bid is created before notifyLoaded because notifyLoaded checks biddingResult to
        // choose between a bidding offer and a plain load message; revenue 0.0025 becomes a bid of
        // 250.
        if (((MideVexProto.AppLovinInterstitialParams) fullscreenAd.adParams).appLovinClientRTB) {
            fullscreenAd.createRtbBid((int) (fullscreenAd.ad.getRevenue() * 100000.0d));
        }
        fullscreenAd.notifyLoaded();
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AppLovinAdLoader appLovinAdLoader = this.adLoader;
        // Refreshing first makes the paid event carry this ad's price info.
        appLovinAdLoader.updateFromAd(maxAd);
        appLovinAdLoader.adInfo.postPaid(appLovinAdLoader.priceInfo);
    }
}
