/*
 * TradPlus splash listener bound to a TradPlusInterstitialAd, installed only when that ad runs in
 * splash mode.
 */
package app.ads.tradplus;

import com.tradplus.ads.open.splash.SplashAdListener;

public final class TradPlusSplashListener extends SplashAdListener {

    public final TradPlusInterstitialAd owner;

    public TradPlusSplashListener(TradPlusInterstitialAd owner) {
        this.owner = owner;
    }
}
