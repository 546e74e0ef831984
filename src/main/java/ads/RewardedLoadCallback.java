/*
 * Receives rewarded-ad load results and forwards them to the owner chosen by kind. On success,
 * kind 0 stores the RewardedAd, reports its response info, attaches the paid-event listener and
 * then calls onLoaded; on failure it calls onLoadFailed. The mediation and custom-event owners get
 * listener calls instead. On their success the ad is given their full-screen callback and stored
 * in adHolder.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import analytics.AnalyticsLogger;

/**
 * The rewarded counterpart of InterstitialLoadCallback; kind 0 means RewardVideoAd, 1
 * the mediation rewarded ad, and any other value the custom-event rewarded ad. target must match
 * kind, or the cast throws.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Object target;
    public final int kind;

    public RewardedLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((RewardVideoAd) target).onLoadFailed(loadAdError.getCode(), loadAdError.getMessage());
                break;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                ((mediation.MediationRewardedAd) target).listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((customevent.CustomRewardedAd) target).listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        switch (kind) {
            case 0:
                super.onAdLoaded(rewardedAd);
                RewardVideoAd owner = (RewardVideoAd) target;
                // onLoaded is called last, so its handlers see the stored ad with its paid
                // listener already attached.
                owner.rewardedAd = rewardedAd;
                owner.onResponseInfo(rewardedAd.getResponseInfo());
                owner.rewardedAd.setOnPaidEventListener(owner.paidEventListener);
                owner.onLoaded();
                break;
            case 1:
                super.onAdLoaded(rewardedAd);
                mediation.MediationRewardedAd mediationAd = (mediation.MediationRewardedAd) target;
                // loadObserver is optional, but when set it must be an AnalyticsLogger, or the
                // cast throws. It is notified only after the ad is stored.
                mediationAd.listener.onAdLoaded();
                rewardedAd.setFullScreenContentCallback(mediationAd.fullScreenCallback);
                mediationAd.adHolder.set(rewardedAd);
                observer.AdLoadObserver mediationObserver = mediationAd.loadObserver;
                if (mediationObserver != null) {
                    ((AnalyticsLogger) mediationObserver).notifyAdLoaded();
                }
                break;
            default:
                super.onAdLoaded(rewardedAd);
                customevent.CustomRewardedAd customAd = (customevent.CustomRewardedAd) target;
                // The custom-event branch repeats the mediation steps in the same order.
                customAd.listener.onAdLoaded();
                rewardedAd.setFullScreenContentCallback(customAd.fullScreenCallback);
                customAd.adHolder.set(rewardedAd);
                observer.AdLoadObserver customObserver = customAd.loadObserver;
                if (customObserver != null) {
                    ((AnalyticsLogger) customObserver).notifyAdLoaded();
                }
                break;
        }
    }
}
