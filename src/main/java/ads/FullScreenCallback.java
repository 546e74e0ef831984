/*
 * Forwards Google full-screen ad events to one of several owners chosen by kind. Kinds 0 and 1
 * report through the owner's adCallbacks, and on dismissal or a failed show they also call
 * onFullScreenClosed. Higher kinds pass the matching event to the target's listener. Every handler
 * calls the super method before dispatching.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.HashMap;

/**
 * Routes full-screen events by kind: 0 InterstitialAds, 1 RewardVideoAd, 2 mediation
 * interstitial, 3 mediation rewarded, 4 custom-event interstitial, and any other value
 * custom-event rewarded. target must match kind, or the cast throws.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * The owner of the ad. Its runtime type must match kind.
     */
    public final Object target;
    public final int kind;

    public FullScreenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Called when ad is dismissed.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Kinds 0 and 1 post a dismiss and then call onFullScreenClosed on the owner. The other
        // kinds only signal onAdClosed to their listener.
        switch (kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                InterstitialAds owner = (InterstitialAds) target;
                owner.adCallbacks.postDismiss();
                owner.onFullScreenClosed();
                break;
            case 1:
                super.onAdDismissedFullScreenContent();
                RewardVideoAd installChecker = (RewardVideoAd) target;
                installChecker.adCallbacks.postDismiss();
                installChecker.onFullScreenClosed();
                break;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((mediation.MediationInterstitialAd) target).listener.onAdClosed();
                break;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((mediation.MediationRewardedAd) target).listener.onAdClosed();
                break;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((customevent.CustomInterstitialAd) target).listener.onAdClosed();
                break;
            default:
                super.onAdDismissedFullScreenContent();
                ((customevent.CustomRewardedAd) target).listener.onAdClosed();
                break;
        }
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // For kinds 0 and 1 a failed show is handled exactly like a dismissal: the owner posts a
        // dismiss and closes, and the error itself is not passed on. Kinds 2 and up receive the
        // error code and the error's string form through onAdFailedToShow.
        switch (kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAds owner = (InterstitialAds) target;
                owner.adCallbacks.postDismiss();
                owner.onFullScreenClosed();
                break;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                RewardVideoAd installChecker = (RewardVideoAd) target;
                installChecker.adCallbacks.postDismiss();
                installChecker.onFullScreenClosed();
                break;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((mediation.MediationInterstitialAd) target).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((mediation.MediationRewardedAd) target).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((customevent.CustomInterstitialAd) target).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((customevent.CustomRewardedAd) target).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
        }
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Kinds 0 and 1 report the show as postShow. The other kinds get onAdOpened.
        switch (kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((InterstitialAds) target).adCallbacks.postShow();
                break;
            case 1:
                super.onAdShowedFullScreenContent();
                ((RewardVideoAd) target).adCallbacks.postShow();
                break;
            case 2:
                super.onAdShowedFullScreenContent();
                ((mediation.MediationInterstitialAd) target).listener.onAdOpened();
                break;
            case 3:
                super.onAdShowedFullScreenContent();
                ((mediation.MediationRewardedAd) target).listener.onAdOpened();
                break;
            case 4:
                super.onAdShowedFullScreenContent();
                ((customevent.CustomInterstitialAd) target).listener.onAdOpened();
                break;
            default:
                super.onAdShowedFullScreenContent();
                ((customevent.CustomRewardedAd) target).listener.onAdOpened();
                break;
        }
    }

    /**
     * Called when fullscreen content is clicked.
     */
    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                super.onAdClicked();
                ((InterstitialAds) target).adCallbacks.postInteraction(null);
                break;
            case 1:
                super.onAdClicked();

                RewardVideoAd installChecker = (RewardVideoAd) target;
                // Rewarded clicks are reported only when the reward params enable reportClick,
                // with an action payload attached. Otherwise the click is dropped here.
                if (installChecker.rewardParams.reportClick) {
                    HashMap map = androidx.core.database.a_2.q("action", "click_video_bar");
                    installChecker.adCallbacks.postInteraction(map);
                }
                break;
            case 2:
                super.onAdClicked();
                ((mediation.MediationInterstitialAd) target).listener.onAdClicked();
                break;
            case 3:
                super.onAdClicked();
                ((mediation.MediationRewardedAd) target).listener.onAdClicked();
                break;
            case 4:
                super.onAdClicked();
                ((customevent.CustomInterstitialAd) target).listener.onAdClicked();
                break;
            default:
                super.onAdClicked();
                ((customevent.CustomRewardedAd) target).listener.onAdClicked();
                break;
        }
    }

    /**
     * Called when a impression is recorded for an ad.
     */
    @Override
    public final void onAdImpression() {
        // Unlike the other handlers, impressions are not forwarded for kinds 0 and 1. The
        // custom-event rewarded listener is reached only by kind 5, and any kind above 5 just
        // calls super.
        switch (kind) {
            case 1:
                super.onAdImpression();
                break;
            case 2:
                super.onAdImpression();
                ((mediation.MediationInterstitialAd) target).listener.onAdImpression();
                break;
            case 3:
                super.onAdImpression();
                ((mediation.MediationRewardedAd) target).listener.onAdImpression();
                break;
            case 4:
                super.onAdImpression();
                ((customevent.CustomInterstitialAd) target).listener.onAdImpression();
                break;
            case 5:
                super.onAdImpression();
                ((customevent.CustomRewardedAd) target).listener.onAdImpression();
                break;
            default:
                super.onAdImpression();
                break;
        }
    }
}
