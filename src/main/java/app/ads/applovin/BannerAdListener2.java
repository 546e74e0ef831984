/*
 * Relays MAX banner callbacks to the owning BannerAd. A load stores the MaxAd, updates the owner
 * from it and, for client-side RTB, creates a bid before reporting success. A load failure passes
 * on the SDK error code and message, a display failure posts a dismiss, and a click posts an
 * interaction.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class BannerAdListener2 implements MaxAdViewAdListener {
    public final BannerAd owner;

    public BannerAdListener2(BannerAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // maxAd must be set before notifyLoaded, because the container built afterwards reads its
        // size.
        owner.maxAd = ad;
        owner.updateFromAd(ad);
        if (owner.bannerParams.appLovinClientRTB) {
            // Revenue is multiplied by 100000 and truncated to int. For example, revenue 0.015625
            // gives 1562.5, which becomes 1562.
            owner.createRtbBid((int) (owner.maxAd.getRevenue() * 100000));
        }

        owner.notifyLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.notifyLoadFailed(error.getCode(), error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.adInfo.postDismiss();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        owner.adInfo.postInteraction(null);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
