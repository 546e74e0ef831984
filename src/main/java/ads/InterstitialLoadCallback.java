/*
 * Receives interstitial load results and routes them by kind: 0 for InterstitialAds, 1 for the
 * mediation interstitial, any other value for the custom-event interstitial. target must match
 * kind, or the cast throws. Failures are forwarded with the error code. On success the ad is given
 * to the owner or stored in its holder.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import analytics.AnalyticsLogger;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Object target;
    public final int kind;

    public InterstitialLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((InterstitialAds) target).onLoadFailed(loadAdError.getCode(), loadAdError.getMessage());
                break;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                ((mediation.MediationInterstitialAd) target).listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((customevent.CustomInterstitialAd) target).listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            case 0:
                super.onAdLoaded(interstitialAd);
                InterstitialAds owner = (InterstitialAds) target;
                // The ad is stored and its paid listener attached before onLoaded, so anything
                // reacting to onLoaded sees a ready ad.
                owner.interstitialAd = interstitialAd;
                owner.onResponseInfo(interstitialAd.getResponseInfo());
                owner.interstitialAd.setOnPaidEventListener(owner.paidEventListener);
                owner.onLoaded();
                break;

            case 1:
                super.onAdLoaded(interstitialAd);
                mediation.MediationInterstitialAd mediationAd = (mediation.MediationInterstitialAd) target;
                // The listener hears of the load before the full-screen callback is attached and
                // the ad is stored in adHolder. When loadObserver is set it must be an
                // AnalyticsLogger, or the cast throws.
                mediationAd.listener.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(mediationAd.fullScreenCallback);
                mediationAd.adHolder.set(interstitialAd);
                observer.AdLoadObserver mediationObserver = mediationAd.loadObserver;
                if (mediationObserver != null) {
                    ((AnalyticsLogger) mediationObserver).notifyAdLoaded();
                }
                break;

            default:
                super.onAdLoaded(interstitialAd);
                customevent.CustomInterstitialAd customAd = (customevent.CustomInterstitialAd) target;
                // Same sequence as kind 1, using the custom-event ad's listener, callback and
                // holder.
                customAd.listener.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(customAd.fullScreenCallback);
                customAd.adHolder.set(interstitialAd);
                observer.AdLoadObserver customObserver = customAd.loadObserver;
                if (customObserver != null) {
                    ((AnalyticsLogger) customObserver).notifyAdLoaded();
                }
                break;
        }
    }
}
