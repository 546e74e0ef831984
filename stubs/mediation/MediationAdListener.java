// Stand-in for the ad-event listener of an AdMob mediation adapter (the AppLovin/Unity adapters
// that serve AdMob ads through another network), whose callbacks the first commit merged into
// ads.InterstitialLoadCallback, ads.RewardedLoadCallback and ads.FullScreenCallback.
package mediation;

public interface MediationAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(int code, String message);

    void onAdClicked();

    void onAdImpression();
}
