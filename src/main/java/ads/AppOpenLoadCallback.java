/*
 * Receives the app-open load result for one InterstitialAds. On success it stores the ad on the
 * owner, reports its response info, attaches the owner's paid-event listener and then calls
 * onLoaded. On failure it passes the error code and message to onLoadFailed.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final InterstitialAds owner;

    public AppOpenLoadCallback(InterstitialAds owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        InterstitialAds owner = this.owner;
        owner.appOpenAd = appOpenAd;
        owner.onResponseInfo(appOpenAd.getResponseInfo());
        owner.appOpenAd.setOnPaidEventListener(owner.paidEventListener);
        owner.onLoaded();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int code = error.getCode();
        String message = error.getMessage();
        owner.onLoadFailed(code, message);
    }
}
