/*
 * TradPlus banner listener bound to one TradPlusBannerAd, installed on its TPBanner during
 * construction.
 */
package app.ads.tradplus;

import com.tradplus.ads.open.banner.BannerAdListener;

public final class TradPlusBannerListener extends BannerAdListener {

    public final TradPlusBannerAd owner;

    public TradPlusBannerListener(TradPlusBannerAd owner) {
        this.owner = owner;
    }
}
