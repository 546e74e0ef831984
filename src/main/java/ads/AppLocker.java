package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdMob's view-ad events for the ad that owns the view; kind 0 is a BannerAd (its load result
 * comes here), kind 1 a NativeExpressAd (its load comes through NativeLoadListener).
 */
public final class AppLocker extends AdListener {
    public final AdConfigEntity owner;
    public final int kind;

    public AppLocker(AdConfigEntity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 0) {
            BannerAd banner = (BannerAd) owner;
            banner.onResponseInfo(banner.adView.getResponseInfo());
            banner.adView.setOnPaidEventListener(banner.paidEventListener);
            banner.onLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.onLoadFailed(error.getCode(), error.getMessage());
    }

    @Override
    public void onAdImpression() {
        owner.adCallbacks.postShow();
    }

    @Override
    public void onAdClicked() {
        owner.adCallbacks.postInteraction(null);
    }
}
