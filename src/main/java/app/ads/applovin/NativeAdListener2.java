/*
 * Relays MAX native ad callbacks to the owning MaxNativeExpressAd, calling the superclass handler
 * first each time. A load stores the native view and MaxAd on the owner, updates it from the ad
 * and, for client-side RTB, creates a bid from the revenue before notifyLoaded. A failure forwards
 * the SDK error code and message, and a click posts an interaction.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener2 extends MaxNativeAdListener {
    public final MaxNativeExpressAd owner;

    public NativeAdListener2(MaxNativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
        super.onNativeAdLoaded(nativeAdView, maxAd);
        owner.adView = nativeAdView;
        owner.loadedAd = maxAd;
        owner.updateFromAd(maxAd);
        if (owner.expressParams.appLovinClientRTB) {
            // Revenue is scaled as for banners: multiplied by 100000 and truncated to int.
            owner.createRtbBid((int) (maxAd.getRevenue() * 100000));
        }
        owner.notifyLoaded();
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError adError) {
        super.onNativeAdLoadFailed(s, adError);
        owner.notifyLoadFailed(adError.getCode(), adError.getMessage());
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        super.onNativeAdClicked(maxAd);
        owner.adInfo.postInteraction(null);
    }
}
