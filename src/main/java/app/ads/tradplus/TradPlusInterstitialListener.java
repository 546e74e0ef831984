/*
 * TradPlus interstitial listener bound to one TradPlusInterstitialAd, installed only when that ad
 * is not in splash mode.
 */
package app.ads.tradplus;

import com.tradplus.ads.open.interstitial.InterstitialAdListener;

public final class TradPlusInterstitialListener implements InterstitialAdListener {

    public final TradPlusInterstitialAd owner;

    public TradPlusInterstitialListener(TradPlusInterstitialAd owner) {
        this.owner = owner;
    }
}
